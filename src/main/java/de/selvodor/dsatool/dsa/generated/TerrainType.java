/*
 * JAXB binding for TerrainType elements; it extends BusinessObjectType with one optional abbr
 * attribute, read and written through a plain getter and setter.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerrainType")
public class TerrainType
    extends BusinessObjectType
{

    /**
     * The attribute is not required, so the field stays null when it is absent;
     * NormalizedStringAdapter turns tabs, carriage returns and line feeds into spaces on
     * unmarshalling.
     */
    @XmlAttribute(name = "abbr")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String abbr;

    /**
     * Gets the value of the abbr property.
     * 
     */
    public String getAbbr() {
        return abbr;
    }

    /**
     * Sets the value of the abbr property.
     * 
     */
    public void setAbbr(String value) {
        this.abbr = value;
    }

}
