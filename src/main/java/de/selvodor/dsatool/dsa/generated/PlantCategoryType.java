package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for PlantCategoryType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PlantCategoryType">
 *   &lt;complexContent>
 *     &lt;extension base="{}BusinessObjectType">
 *       &lt;attribute name="abbr" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlantCategoryType")
public class PlantCategoryType extends BusinessObjectType {

    /**
     * Optional here, unlike LanguageType where abbr is required. getAbbr has no default and
     * returns null when the attribute is absent. Tabs and line breaks become spaces when reading.
     */
    @XmlAttribute(name = "abbr")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String abbr;

    /**
     * Gets the value of the abbr property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAbbr() {
        return abbr;
    }

    /**
     * Sets the value of the abbr property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAbbr(final String value) {
        abbr = value;
    }

}
