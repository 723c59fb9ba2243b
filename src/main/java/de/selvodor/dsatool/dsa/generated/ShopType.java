package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopType")
public class ShopType
    extends BuildingType
{

    /**
     * IDREF to a ShopSpecialtyType, stored as Object, so callers cast.
     */
    @XmlAttribute(name = "specialty", required = true)
    @XmlIDREF
    protected Object specialty;
    // Optional: the pub or shop name, null when absent.
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String name;
    // Both are 1..20 and index the quality and pricing categories; an absent value reads as 0.
    @XmlAttribute(name = "quality", required = true)
    protected int quality;
    @XmlAttribute(name = "pricing", required = true)
    protected int pricing;

    /**
     * Gets the value of the specialty property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getSpecialty() {
        return specialty;
    }

    /**
     * Sets the value of the specialty property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setSpecialty(Object value) {
        this.specialty = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the quality property.
     * 
     */
    public int getQuality() {
        return quality;
    }

    /**
     * Sets the value of the quality property.
     * 
     */
    public void setQuality(int value) {
        this.quality = value;
    }

    /**
     * Gets the value of the pricing property.
     * 
     */
    public int getPricing() {
        return pricing;
    }

    /**
     * Sets the value of the pricing property.
     * 
     */
    public void setPricing(int value) {
        this.pricing = value;
    }

}
