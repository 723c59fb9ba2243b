package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MapLayerPatchType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MapLayerPatchType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Offset" type="{}CoordinateType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="filename" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defaultIsDisplayed" type="{}Boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapLayerPatchType", propOrder = { "offset" })
public class MapLayerPatchType {

    // Position and size of the image: x y, optionally followed by width height.
    @XmlElement(name = "Offset", required = true)
    protected CoordinateType offset;
    // Optional; the filename is shown when the name is absent.
    @XmlAttribute(name = "name")
    protected String name;
    // Image file, relative to the path of the map layer.
    @XmlAttribute(name = "filename", required = true)
    protected String filename;
    // Optional: null means the visibility of the layer is used.
    @XmlAttribute(name = "defaultIsDisplayed")
    protected Boolean defaultIsDisplayed;

    /**
     * Gets the value of the offset property.
     * 
     * @return possible object is {@link CoordinateType }
     * 
     */
    public CoordinateType getOffset() {
        return offset;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the filename property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Gets the value of the defaultIsDisplayed property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isDefaultIsDisplayed() {
        // Boxed on purpose: callers test for null.
        return defaultIsDisplayed;
    }

}
