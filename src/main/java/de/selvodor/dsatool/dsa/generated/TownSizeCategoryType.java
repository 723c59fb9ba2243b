package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the child element order: the temples roll comes before all shop rolls. Changing
 * it changes the expected document layout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TownSizeCategoryType", propOrder = { "numberOfTemplesDiceRoll", "numberOfShopsDiceRoll" })
public class TownSizeCategoryType
    extends BusinessObjectType
{

    // This is a single required child element and stays null until set or read.
    @XmlElement(name = "NumberOfTemplesDiceRoll", required = true)
    protected DiceRollType numberOfTemplesDiceRoll;
    // Each occurrence of the repeated element becomes one list entry. There is no setter, so
    // changes go through the live list returned by the getter.
    @XmlElement(name = "NumberOfShopsDiceRoll", required = true)
    protected List<NumberOfShopsDiceRollType> numberOfShopsDiceRoll = new Vector<NumberOfShopsDiceRollType>();
    // This is a boxed Integer converted by Adapter1, so unlike the int attributes below it can be
    // null.
    @XmlAttribute(name = "minimumNumberOfInhabitants", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Integer minimumNumberOfInhabitants;
    // This is the only optional remark and is null when absent. Normalized strings have tabs and
    // line breaks replaced by spaces.
    @XmlAttribute(name = "enterprisesRemark")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String enterprisesRemark;
    @XmlAttribute(name = "travellersRemark", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String travellersRemark;
    @XmlAttribute(name = "marketDaysRemark", required = true)
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String marketDaysRemark;
    // These are primitive ints, so an unset value reads as 0 and cannot be told apart from an
    // explicit 0.
    @XmlAttribute(name = "quality", required = true)
    protected int quality;
    @XmlAttribute(name = "pricesMerchands", required = true)
    protected int pricesMerchands;
    // The attribute names in these annotations are part of the file format. Changing them stops
    // existing documents from being read into these fields.
    @XmlAttribute(name = "pricesHandcrafts", required = true)
    protected int pricesHandcrafts;

    /**
     * Gets the value of the numberOfTemplesDiceRoll property.
     * 
     * @return
     *     possible object is
     *     {@link DiceRollType }
     *     
     */
    public DiceRollType getNumberOfTemplesDiceRoll() {
        return numberOfTemplesDiceRoll;
    }

    /**
     * Sets the value of the numberOfTemplesDiceRoll property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiceRollType }
     *     
     */
    public void setNumberOfTemplesDiceRoll(DiceRollType value) {
        this.numberOfTemplesDiceRoll = value;
    }

    /**
     * Gets the value of the numberOfShopsDiceRoll property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the numberOfShopsDiceRoll
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNumberOfShopsDiceRoll().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NumberOfShopsDiceRollType }
     * 
     * 
     */
    public List<NumberOfShopsDiceRollType> getNumberOfShopsDiceRoll() {
        // This guard means callers always get a list, never null. Adding to it changes this
        // object.
        if (numberOfShopsDiceRoll == null) {
            numberOfShopsDiceRoll = new Vector<NumberOfShopsDiceRollType>();
        }
        return this.numberOfShopsDiceRoll;
    }

    /**
     * Gets the value of the minimumNumberOfInhabitants property.
     * 
     */
    public Integer getMinimumNumberOfInhabitants() {
        return minimumNumberOfInhabitants;
    }

    /**
     * Sets the value of the minimumNumberOfInhabitants property.
     * 
     */
    public void setMinimumNumberOfInhabitants(Integer value) {
        this.minimumNumberOfInhabitants = value;
    }

    /**
     * Gets the value of the enterprisesRemark property.
     * 
     */
    public String getEnterprisesRemark() {
        return enterprisesRemark;
    }

    /**
     * Sets the value of the enterprisesRemark property.
     * 
     */
    public void setEnterprisesRemark(String value) {
        this.enterprisesRemark = value;
    }

    /**
     * Gets the value of the travellersRemark property.
     * 
     */
    public String getTravellersRemark() {
        return travellersRemark;
    }

    /**
     * Sets the value of the travellersRemark property.
     * 
     */
    public void setTravellersRemark(String value) {
        this.travellersRemark = value;
    }

    /**
     * Gets the value of the marketDaysRemark property.
     * 
     */
    public String getMarketDaysRemark() {
        return marketDaysRemark;
    }

    /**
     * Sets the value of the marketDaysRemark property.
     * 
     */
    public void setMarketDaysRemark(String value) {
        this.marketDaysRemark = value;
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
     * Gets the value of the pricesMerchands property.
     * 
     */
    public int getPricesMerchands() {
        return pricesMerchands;
    }

    /**
     * Sets the value of the pricesMerchands property.
     * 
     */
    public void setPricesMerchands(int value) {
        this.pricesMerchands = value;
    }

    /**
     * Gets the value of the pricesHandcrafts property.
     * 
     */
    public int getPricesHandcrafts() {
        return pricesHandcrafts;
    }

    /**
     * Sets the value of the pricesHandcrafts property.
     * 
     */
    public void setPricesHandcrafts(int value) {
        this.pricesHandcrafts = value;
    }

}
