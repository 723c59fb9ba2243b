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
 * Java class for LanguageType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LanguageType">
 *   &lt;complexContent>
 *     &lt;extension base="{}BusinessObjectType">
 *       &lt;attribute name="abbr" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="complexity" type="{}Complexity" />
 *       &lt;attribute name="femalePercentage" type="{http://www.w3.org/2001/XMLSchema}float" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageType")
public class LanguageType extends BusinessObjectType {

    /**
     * Marked required, but the unmarshaller does not enforce that without schema validation, so
     * abbr can still be null. NormalizedStringAdapter turns tabs and line breaks into spaces when
     * reading.
     */
    @XmlAttribute(name = "abbr", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String abbr;
    @XmlAttribute(name = "complexity")
    @XmlJavaTypeAdapter(Adapter1.class)
    protected Integer complexity;
    @XmlAttribute(name = "femalePercentage")
    protected Float femalePercentage;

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

    /**
     * Gets the value of the complexity property.
     * 
     */
    public int getComplexity() {
        // An absent attribute is not stored. The default is whatever Adapter1 yields for the text
        // "3", so a change to Adapter1 also changes this default.
        if (complexity == null)
            return new Adapter1().unmarshal("3");
        return complexity;
    }

    /**
     * Sets the value of the complexity property.
     * 
     */
    public void setComplexity(final Integer value) {
        complexity = value;
    }

    /**
     * Gets the value of the femalePercentage property.
     * 
     * @return possible object is {@link Float }
     * 
     */
    public float getFemalePercentage() {
        // An absent attribute means 50 percent. The primitive return cannot tell an absent
        // attribute from an explicit 50; only the field shows the difference.
        if (femalePercentage == null)
            return 50.f;
        return femalePercentage;
    }

    /**
     * Sets the value of the femalePercentage property.
     * 
     * @param value
     *            allowed object is {@link Float }
     * 
     */
    public void setFemalePercentage(final Float value) {
        femalePercentage = value;
    }

}
