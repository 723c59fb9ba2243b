package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MapLayerAreaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MapLayerAreaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Area" type="{}BasicAreaType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ref" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="color" type="{}Color" />
 *       &lt;attribute name="defaultIsDisplayed" type="{}Boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapLayerAreaType", propOrder = { "area" })
public class MapLayerAreaType {

    @XmlElement(name = "Area", required = true)
    protected List<BasicAreaType> area = new Vector<BasicAreaType>();
    // IDREF to the region or town this area marks; callers test the type with instanceof.
    @XmlAttribute(name = "ref")
    @XmlIDREF
    protected Object ref;
    // Optional; the name of ref is shown when it is absent.
    @XmlAttribute(name = "name")
    protected String name;
    // A value that is not a Color constant reads as null.
    @XmlAttribute(name = "color")
    protected Color color;
    // Optional: null means the visibility of the layer is used.
    @XmlAttribute(name = "defaultIsDisplayed")
    protected Boolean defaultIsDisplayed;

    /**
     * Gets the value of the area property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the area property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getArea().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BasicAreaType }
     * 
     * 
     */
    public List<BasicAreaType> getArea() {
        // Never returns null.
        if (area == null)
            area = new Vector<BasicAreaType>();
        return area;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getRef() {
        return ref;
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
     * Gets the value of the color property.
     * 
     * @return possible object is {@link Color }
     * 
     */
    public Color getColor() {
        return color;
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
