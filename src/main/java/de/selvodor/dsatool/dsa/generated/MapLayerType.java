package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for MapLayerType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MapLayerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}MapLayerPatch" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}MapLayerArea" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ID" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ulX" type="{}Float" />
 *       &lt;attribute name="ulY" type="{}Float" />
 *       &lt;attribute name="lrX" type="{}Float" />
 *       &lt;attribute name="lrY" type="{}Float" />
 *       &lt;attribute name="absoluteSizeX" type="{}Integer" />
 *       &lt;attribute name="absoluteSizeY" type="{}Integer" />
 *       &lt;attribute name="startsWithZoom" type="{}Float" />
 *       &lt;attribute name="defaultIsDisplayed" type="{}Boolean" />
 *       &lt;attribute name="path" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapLayerType", propOrder = { "mapLayerPatch", "mapLayerArea" })
public class MapLayerType {

    // Both lists start empty because the schema allows zero or more of each. propOrder writes all
    // patches before any area.
    @XmlElement(name = "MapLayerPatch")
    protected List<MapLayerPatchType> mapLayerPatch = new Vector<MapLayerPatchType>();
    @XmlElement(name = "MapLayerArea")
    protected List<MapLayerAreaType> mapLayerArea = new Vector<MapLayerAreaType>();
    // XmlID makes this value the key that IDREF attributes resolve against, so it must be unique
    // in the document. CollapsedStringAdapter trims and collapses inner whitespace, so " a  b " is
    // read as "a b".
    @XmlAttribute(name = "ID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // The four corner fields stay null until set. Their getters then report the upper-left corner
    // as 0,0 and the lower-right corner as 1,1, an extent of 1.0 by 1.0.
    @XmlAttribute(name = "ulX")
    protected Double ulX;
    @XmlAttribute(name = "ulY")
    protected Double ulY;
    @XmlAttribute(name = "lrX")
    protected Double lrX;
    @XmlAttribute(name = "lrY")
    protected Double lrY;
    // Both size fields stay null until set, and their getters then report 10000.
    @XmlAttribute(name = "absoluteSizeX")
    protected Integer absoluteSizeX;
    @XmlAttribute(name = "absoluteSizeY")
    protected Integer absoluteSizeY;
    @XmlAttribute(name = "startsWithZoom")
    protected Double startsWithZoom;
    @XmlAttribute(name = "defaultIsDisplayed")
    protected Boolean defaultIsDisplayed;
    // Required in the schema, but nothing here checks it, so getPath returns null if the attribute
    // was missing.
    @XmlAttribute(name = "path", required = true)
    protected String path;

    /**
     * Gets the value of the mapLayerPatch property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mapLayerPatch property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMapLayerPatch().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MapLayerPatchType }
     * 
     * 
     */
    public List<MapLayerPatchType> getMapLayerPatch() {
        // The field is initialised at construction. This guard also recreates the list if the
        // field was set to null, so callers always get a non-null live list.
        if (mapLayerPatch == null)
            mapLayerPatch = new Vector<MapLayerPatchType>();
        return mapLayerPatch;
    }

    /**
     * Gets the value of the mapLayerArea property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mapLayerArea property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMapLayerArea().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MapLayerAreaType }
     * 
     * 
     */
    public List<MapLayerAreaType> getMapLayerArea() {
        // Same guard as for the patch list.
        if (mapLayerArea == null)
            mapLayerArea = new Vector<MapLayerAreaType>();
        return mapLayerArea;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setID(final String value) {
        id = value;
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
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(final String value) {
        name = value;
    }

    /**
     * Gets the value of the ulX property.
     * 
     */
    public double getUlX() {
        // Setting null restores the default of 0. The primitive return hides whether the attribute
        // was present.
        if (ulX == null)
            return 0.d;
        return ulX;
    }

    /**
     * Sets the value of the ulX property.
     * 
     */
    public void setUlX(final Double value) {
        ulX = value;
    }

    /**
     * Gets the value of the ulY property.
     * 
     */
    public double getUlY() {
        if (ulY == null)
            return 0.d;
        return ulY;
    }

    /**
     * Sets the value of the ulY property.
     * 
     */
    public void setUlY(final Double value) {
        ulY = value;
    }

    /**
     * Gets the value of the lrX property.
     * 
     */
    public double getLrX() {
        // The default is 1, not 0, so an unset lower-right corner lies at 1,1.
        if (lrX == null)
            return 1.d;
        return lrX;
    }

    /**
     * Sets the value of the lrX property.
     * 
     */
    public void setLrX(final Double value) {
        lrX = value;
    }

    /**
     * Gets the value of the lrY property.
     * 
     */
    public double getLrY() {
        if (lrY == null)
            return 1.d;
        return lrY;
    }

    /**
     * Sets the value of the lrY property.
     * 
     */
    public void setLrY(final Double value) {
        lrY = value;
    }

    /**
     * Gets the value of the absoluteSizeX property.
     * 
     */
    public int getAbsoluteSizeX() {
        // The default is 10000 per axis when the attribute is absent, and absoluteSizeY uses the
        // same value.
        if (absoluteSizeX == null)
            return 10000;
        return absoluteSizeX;
    }

    /**
     * Sets the value of the absoluteSizeX property.
     * 
     */
    public void setAbsoluteSizeX(final Integer value) {
        absoluteSizeX = value;
    }

    /**
     * Gets the value of the absoluteSizeY property.
     * 
     */
    public int getAbsoluteSizeY() {
        if (absoluteSizeY == null)
            return 10000;
        return absoluteSizeY;
    }

    /**
     * Sets the value of the absoluteSizeY property.
     * 
     */
    public void setAbsoluteSizeY(final Integer value) {
        absoluteSizeY = value;
    }

    /**
     * Gets the value of the startsWithZoom property.
     * 
     */
    public double getStartsWithZoom() {
        // An absent attribute means 0.
        if (startsWithZoom == null)
            return 0.d;
        return startsWithZoom;
    }

    /**
     * Sets the value of the startsWithZoom property.
     * 
     */
    public void setStartsWithZoom(final Double value) {
        startsWithZoom = value;
    }

    /**
     * Gets the value of the defaultIsDisplayed property.
     * 
     */
    public boolean isDefaultIsDisplayed() {
        // An absent attribute means the layer is shown; only an explicit false hides it by
        // default.
        if (defaultIsDisplayed == null)
            return true;
        return defaultIsDisplayed;
    }

    /**
     * Sets the value of the defaultIsDisplayed property.
     * 
     */
    public void setDefaultIsDisplayed(final Boolean value) {
        defaultIsDisplayed = value;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPath(final String value) {
        path = value;
    }

}
