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
 * <p>
 * Java class for MonthType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MonthType">
 *   &lt;complexContent>
 *     &lt;extension base="{}BusinessObjectType">
 *       &lt;attribute name="deity" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="nameInRealLife" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="abbrInRealLife" use="required" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *       &lt;attribute name="season" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="duration" use="required" type="{}Duration" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonthType")
public class MonthType extends BusinessObjectType {

    /**
     * deity and season are IDREFs resolved to whatever object holds the matching XmlID. They are
     * typed Object, so callers cast and must not assume a particular class.
     */
    @XmlAttribute(name = "deity", required = true)
    @XmlIDREF
    protected Object deity;
    /**
     * Both real-life strings are required and normalized, so tabs and line breaks become spaces
     * when read.
     */
    @XmlAttribute(name = "nameInRealLife", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String nameInRealLife;
    @XmlAttribute(name = "abbrInRealLife", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String abbrInRealLife;
    @XmlAttribute(name = "season", required = true)
    @XmlIDREF
    protected Object season;
    /**
     * Adapter2 converts this value when reading and writing. Unlike the defaulted getters of other
     * types, getDuration returns the Integer unchanged, so it is null when the attribute is
     * missing.
     */
    @XmlAttribute(name = "duration", required = true)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected Integer duration;

    /**
     * Gets the value of the deity property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getDeity() {
        return deity;
    }

    /**
     * Sets the value of the deity property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setDeity(final Object value) {
        deity = value;
    }

    /**
     * Gets the value of the nameInRealLife property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNameInRealLife() {
        return nameInRealLife;
    }

    /**
     * Sets the value of the nameInRealLife property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNameInRealLife(final String value) {
        nameInRealLife = value;
    }

    /**
     * Gets the value of the abbrInRealLife property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAbbrInRealLife() {
        return abbrInRealLife;
    }

    /**
     * Sets the value of the abbrInRealLife property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAbbrInRealLife(final String value) {
        abbrInRealLife = value;
    }

    /**
     * Gets the value of the season property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getSeason() {
        return season;
    }

    /**
     * Sets the value of the season property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setSeason(final Object value) {
        season = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getDuration() {
        // Callers that unbox this value throw NullPointerException if duration was absent.
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setDuration(final Integer value) {
        duration = value;
    }

}
