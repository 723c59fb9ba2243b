package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A town: not a business object, since towns are addressed by list position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TownType", propOrder = { "languageDistribution", "temple", "shop", "map" })
public class TownType {

    // Optional: null means the distribution of the region is used.
    @XmlElement(name = "LanguageDistribution")
    protected LanguageDistributionType languageDistribution;
    @XmlElement(name = "Temple")
    protected List<TempleType> temple = new Vector<TempleType>();
    @XmlElement(name = "Shop")
    protected List<ShopType> shop = new Vector<ShopType>();
    // An element, not an attribute, so the line breaks of the text map survive a round trip.
    @XmlElement(name = "Map")
    protected String map;
    // Optional; only needed when a map area refers to this town.
    @XmlAttribute(name = "ID")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Optional: unnamed towns are allowed.
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String name;
    // IDREF to a RegionType, stored as Object, so callers cast.
    @XmlAttribute(name = "region", required = true)
    @XmlIDREF
    protected Object region;
    // Boxed: callers call intValue(), which throws if the attribute was absent.
    @XmlAttribute(name = "numberOfInhabitants", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Integer numberOfInhabitants;
    @XmlAttribute(name = "reference")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String reference;

    /**
     * Gets the value of the languageDistribution property.
     * 
     * @return
     *     possible object is
     *     {@link LanguageDistributionType }
     *     
     */
    public LanguageDistributionType getLanguageDistribution() {
        return languageDistribution;
    }

    /**
     * Sets the value of the languageDistribution property.
     * 
     * @param value
     *     allowed object is
     *     {@link LanguageDistributionType }
     *     
     */
    public void setLanguageDistribution(LanguageDistributionType value) {
        this.languageDistribution = value;
    }

    /**
     * Gets the value of the temple property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the temple
     * property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TempleType }
     * 
     * 
     */
    public List<TempleType> getTemple() {
        // Never returns null.
        if (temple == null) {
            temple = new Vector<TempleType>();
        }
        return this.temple;
    }

    /**
     * Gets the value of the shop property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the shop
     * property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ShopType }
     * 
     * 
     */
    public List<ShopType> getShop() {
        if (shop == null) {
            shop = new Vector<ShopType>();
        }
        return this.shop;
    }

    /**
     * Gets the value of the map property.
     * 
     */
    public String getMap() {
        return map;
    }

    /**
     * Sets the value of the map property.
     * 
     */
    public void setMap(String value) {
        this.map = value;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the region property.
     * 
     */
    public Object getRegion() {
        return region;
    }

    /**
     * Sets the value of the region property.
     * 
     */
    public void setRegion(Object value) {
        this.region = value;
    }

    /**
     * Gets the value of the numberOfInhabitants property.
     * 
     */
    public Integer getNumberOfInhabitants() {
        return numberOfInhabitants;
    }

    /**
     * Sets the value of the numberOfInhabitants property.
     * 
     */
    public void setNumberOfInhabitants(Integer value) {
        this.numberOfInhabitants = value;
    }

    /**
     * Gets the value of the reference property.
     * 
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets the value of the reference property.
     * 
     */
    public void setReference(String value) {
        this.reference = value;
    }

}
