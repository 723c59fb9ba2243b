package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access means JAXB reads and writes the fields directly, so the annotations on each field
 * define the XML attributes, not the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopCategoryType")
public class ShopCategoryType
    extends BusinessObjectType
{

    /**
     * NormalizedStringAdapter replaces tabs and line breaks with spaces when reading, so the
     * stored title never contains them.
     */
    @XmlAttribute(name = "chiefTitle", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String chiefTitle;
    /**
     * The attribute holds an XML ID, and after reading this field holds the object with that ID.
     * It is typed Object, so callers must cast.
     */
    @XmlAttribute(name = "qualityNamesTable", required = true)
    @XmlIDREF
    protected Object qualityNamesTable;

    /**
     * Gets the value of the chiefTitle property.
     * 
     */
    public String getChiefTitle() {
        return chiefTitle;
    }

    /**
     * Sets the value of the chiefTitle property.
     * 
     */
    public void setChiefTitle(String value) {
        this.chiefTitle = value;
    }

    /**
     * Gets the value of the qualityNamesTable property.
     * 
     */
    public Object getQualityNamesTable() {
        return qualityNamesTable;
    }

    /**
     * Sets the value of the qualityNamesTable property.
     * 
     */
    public void setQualityNamesTable(Object value) {
        this.qualityNamesTable = value;
    }

}
