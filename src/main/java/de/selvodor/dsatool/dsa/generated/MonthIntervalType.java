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
 * Java class for MonthIntervalType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MonthIntervalType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="startMonth" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="endMonth" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="remark" type="{http://www.w3.org/2001/XMLSchema}normalizedString" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonthIntervalType")
public class MonthIntervalType {

    /**
     * IDREF: when reading, JAXB replaces the attribute text with the object that carries that
     * XmlID, so callers must cast. When writing, the referenced object's ID is emitted, so that
     * object must have an XmlID property.
     */
    @XmlAttribute(name = "startMonth", required = true)
    @XmlIDREF
    protected Object startMonth;
    /**
     * Optional, and null when the document gives no end month.
     */
    @XmlAttribute(name = "endMonth")
    @XmlIDREF
    protected Object endMonth;
    /**
     * Tabs and line breaks become spaces when reading.
     */
    @XmlAttribute(name = "remark")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String remark;

    /**
     * Gets the value of the startMonth property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getStartMonth() {
        return startMonth;
    }

    /**
     * Sets the value of the startMonth property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setStartMonth(final Object value) {
        startMonth = value;
    }

    /**
     * Gets the value of the endMonth property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getEndMonth() {
        return endMonth;
    }

    /**
     * Sets the value of the endMonth property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setEndMonth(final Object value) {
        endMonth = value;
    }

    /**
     * Gets the value of the remark property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Sets the value of the remark property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRemark(final String value) {
        remark = value;
    }

}
