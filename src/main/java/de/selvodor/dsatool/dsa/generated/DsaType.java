package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Content of a DSA resources file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DsaType", propOrder = {"deity", "season", "month", "dayOfWeek", "moonPhase",
    "calendar", "holiday", "randomDayEventTableEntry", "weather", "sex", "language",
    "templeDistribution", "region", "terrain", "plantCategory", "plant", "shopCategory",
    "shopSpecialty", "pricingCategory", "qualityCategory", "qualityNamesTable", "townSizeCategory",
    "town", "pubName", "personName", "questText", "map"})
public class DsaType {

  // Elements are written in propOrder, Deity first and Map last; the order of the field
  // declarations does not matter. Vector synchronizes each call, but iterating while another
  // thread adds still needs outside locking.
  @XmlElement(name = "Deity", required = true)
  protected List<DeityType> deity = new Vector<>();
  @XmlElement(name = "Season", required = true)
  protected List<SeasonType> season = new Vector<>();
  @XmlElement(name = "Month", required = true)
  protected List<MonthType> month = new Vector<>();
  @XmlElement(name = "DayOfWeek", required = true)
  protected List<DayOfWeekType> dayOfWeek = new Vector<>();
  // Each MoonPhase element holds one string, normalized when read, so tabs and line breaks become
  // spaces.
  @XmlElement(name = "MoonPhase", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected List<String> moonPhase = new Vector<>();
  @XmlElement(name = "Calendar", required = true)
  protected List<CalendarType> calendar = new Vector<>();
  // Holiday is optional, unlike the required lists around it, so it may be empty.
  @XmlElement(name = "Holiday")
  protected List<HolidayType> holiday = new Vector<>();
  // Optional; may be empty.
  @XmlElement(name = "RandomDayEventTableEntry")
  protected List<RandomDayEventTableEntryType> randomDayEventTableEntry = new Vector<>();
  // A single optional element, null when absent. The list properties, by contrast, are never null
  // from their getters.
  @XmlElement(name = "Weather")
  protected WeatherType weather;
  @XmlElement(name = "Sex", required = true)
  protected List<SexType> sex = new Vector<>();
  @XmlElement(name = "Language", required = true)
  protected List<LanguageType> language = new Vector<>();
  // Unlike MoonPhase, this is one TempleDistribution element holding whitespace-separated tokens.
  // A token containing whitespace does not survive a round trip.
  @XmlList
  @XmlElement(name = "TempleDistribution", required = true)
  protected List<String> templeDistribution = new Vector<>();
  // Region through TownSizeCategory are required lists. required only affects the schema, not what
  // the unmarshaller accepts without validation.
  @XmlElement(name = "Region", required = true)
  protected List<RegionType> region = new Vector<>();
  @XmlElement(name = "Terrain", required = true)
  protected List<TerrainType> terrain = new Vector<>();
  @XmlElement(name = "PlantCategory", required = true)
  protected List<PlantCategoryType> plantCategory = new Vector<>();
  @XmlElement(name = "Plant", required = true)
  protected List<PlantType> plant = new Vector<>();
  @XmlElement(name = "ShopCategory", required = true)
  protected List<ShopCategoryType> shopCategory = new Vector<>();
  @XmlElement(name = "ShopSpecialty", required = true)
  protected List<ShopSpecialtyType> shopSpecialty = new Vector<>();
  @XmlElement(name = "PricingCategory", required = true)
  protected List<PricingCategoryType> pricingCategory = new Vector<>();
  @XmlElement(name = "QualityCategory", required = true)
  protected List<QualityCategoryType> qualityCategory = new Vector<>();
  @XmlElement(name = "QualityNamesTable", required = true)
  protected List<QualityNamesTableType> qualityNamesTable = new Vector<>();
  @XmlElement(name = "TownSizeCategory", required = true)
  protected List<TownSizeCategoryType> townSizeCategory = new Vector<>();
  // Town is optional, so a resources file may define categories without any towns.
  @XmlElement(name = "Town")
  protected List<TownType> town = new Vector<>();
  // PubName through Map are single optional elements and stay null when absent.
  @XmlElement(name = "PubName")
  protected PubNameType pubName;
  @XmlElement(name = "PersonName")
  protected PersonNameType personName;
  @XmlElement(name = "QuestText")
  protected QuestTextType questText;
  // Map is last in propOrder, so it is written after everything else.
  @XmlElement(name = "Map")
  protected MapType map;

  /**
   * Gets the value of the deity property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the deity property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getDeity().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link DeityType }
   * </p>
   * 
   *
   */
  public List<DeityType> getDeity() {
    // Every list getter puts back an empty list when the protected field was set to null, so
    // callers can add without a null check.
    if (deity == null) {
      deity = new Vector<>();
    }
    return this.deity;
  }

  /**
   * Gets the value of the season property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the season property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getSeason().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link SeasonType }
   * </p>
   * 
   *
   */
  public List<SeasonType> getSeason() {
    // Season elements are written after all Deity elements.
    if (season == null) {
      season = new Vector<>();
    }
    return this.season;
  }

  /**
   * Gets the value of the month property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the month property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMonth().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link MonthType }
   * </p>
   * 
   *
   */
  public List<MonthType> getMonth() {
    // Month elements follow all Season elements when written.
    if (month == null) {
      month = new Vector<>();
    }
    return this.month;
  }

  /**
   * Gets the value of the dayOfWeek property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the dayOfWeek property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getDayOfWeek().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link DayOfWeekType }
   * </p>
   * 
   *
   */
  public List<DayOfWeekType> getDayOfWeek() {
    // DayOfWeek entries are written after the months.
    if (dayOfWeek == null) {
      dayOfWeek = new Vector<>();
    }
    return this.dayOfWeek;
  }

  /**
   * Gets the value of the moonPhase property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the moonPhase property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMoonPhase().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   * </p>
   * 
   *
   */
  public List<String> getMoonPhase() {
    // Strings here were normalized when read, so they contain no tabs or line breaks.
    if (moonPhase == null) {
      moonPhase = new Vector<>();
    }
    return this.moonPhase;
  }

  /**
   * Gets the value of the calendar property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the calendar property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getCalendar().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CalendarType }
   * </p>
   * 
   *
   */
  public List<CalendarType> getCalendar() {
    // Calendar is required in the schema, yet this list can be empty in memory. In that case it is
    // written with no Calendar element at all.
    if (calendar == null) {
      calendar = new Vector<>();
    }
    return this.calendar;
  }

  /**
   * Gets the value of the holiday property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the holiday property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getHoliday().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link HolidayType }
   * </p>
   * 
   *
   */
  public List<HolidayType> getHoliday() {
    // May be empty, since Holiday is optional.
    if (holiday == null) {
      holiday = new Vector<>();
    }
    return this.holiday;
  }

  /**
   * Gets the value of the randomDayEventTableEntry property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the randomDayEventTableEntry property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getRandomDayEventTableEntry().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link RandomDayEventTableEntryType }
   * </p>
   * 
   *
   */
  public List<RandomDayEventTableEntryType> getRandomDayEventTableEntry() {
    // May be empty. Entries are written after Holiday and before Weather.
    if (randomDayEventTableEntry == null) {
      randomDayEventTableEntry = new Vector<>();
    }
    return this.randomDayEventTableEntry;
  }

  /**
   * Gets the value of the weather property.
   * 
   * @return possible object is {@link WeatherType }
   * 
   */
  public WeatherType getWeather() {
    // May return null; single elements get no lazy default.
    return weather;
  }

  /**
   * Sets the value of the weather property.
   * 
   * @param value allowed object is {@link WeatherType }
   * 
   */
  public void setWeather(WeatherType value) {
    // Null removes the Weather element from the output.
    this.weather = value;
  }

  /**
   * Gets the value of the sex property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the sex property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getSex().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link SexType }
   * </p>
   * 
   *
   */
  public List<SexType> getSex() {
    // Sex entries follow Weather in document order.
    if (sex == null) {
      sex = new Vector<>();
    }
    return this.sex;
  }

  /**
   * Gets the value of the language property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the language property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getLanguage().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link LanguageType }
   * </p>
   * 
   *
   */
  public List<LanguageType> getLanguage() {
    // Language entries are written right after Sex.
    if (language == null) {
      language = new Vector<>();
    }
    return this.language;
  }

  /**
   * Gets the value of the templeDistribution property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the templeDistribution property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTempleDistribution().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   * </p>
   * 
   *
   */
  public List<String> getTempleDistribution() {
    // A token added with whitespace in it becomes several tokens after a round trip.
    if (templeDistribution == null) {
      templeDistribution = new Vector<>();
    }
    return this.templeDistribution;
  }

  /**
   * Gets the value of the region property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the region property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getRegion().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link RegionType }
   * </p>
   * 
   *
   */
  public List<RegionType> getRegion() {
    // Region entries follow TempleDistribution.
    if (region == null) {
      region = new Vector<>();
    }
    return this.region;
  }

  /**
   * Gets the value of the terrain property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the terrain property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTerrain().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link TerrainType }
   * </p>
   * 
   *
   */
  public List<TerrainType> getTerrain() {
    // Terrain entries follow Region.
    if (terrain == null) {
      terrain = new Vector<>();
    }
    return this.terrain;
  }

  /**
   * Gets the value of the plantCategory property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the plantCategory property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPlantCategory().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PlantCategoryType }
   * </p>
   * 
   *
   */
  public List<PlantCategoryType> getPlantCategory() {
    // PlantCategory comes before Plant in document order.
    if (plantCategory == null) {
      plantCategory = new Vector<>();
    }
    return this.plantCategory;
  }

  /**
   * Gets the value of the plant property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the plant property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPlant().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PlantType }
   * </p>
   * 
   *
   */
  public List<PlantType> getPlant() {
    // Plant entries follow PlantCategory.
    if (plant == null) {
      plant = new Vector<>();
    }
    return this.plant;
  }

  /**
   * Gets the value of the shopCategory property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the shopCategory property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getShopCategory().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link ShopCategoryType }
   * </p>
   * 
   *
   */
  public List<ShopCategoryType> getShopCategory() {
    // ShopCategory entries follow Plant.
    if (shopCategory == null) {
      shopCategory = new Vector<>();
    }
    return this.shopCategory;
  }

  /**
   * Gets the value of the shopSpecialty property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the shopSpecialty property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getShopSpecialty().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link ShopSpecialtyType }
   * </p>
   * 
   *
   */
  public List<ShopSpecialtyType> getShopSpecialty() {
    // ShopSpecialty entries follow ShopCategory.
    if (shopSpecialty == null) {
      shopSpecialty = new Vector<>();
    }
    return this.shopSpecialty;
  }

  /**
   * Gets the value of the pricingCategory property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the pricingCategory property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPricingCategory().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PricingCategoryType }
   * </p>
   * 
   *
   */
  public List<PricingCategoryType> getPricingCategory() {
    // PricingCategory entries follow ShopSpecialty.
    if (pricingCategory == null) {
      pricingCategory = new Vector<>();
    }
    return this.pricingCategory;
  }

  /**
   * Gets the value of the qualityCategory property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the qualityCategory property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getQualityCategory().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link QualityCategoryType }
   * </p>
   * 
   *
   */
  public List<QualityCategoryType> getQualityCategory() {
    // QualityCategory entries follow PricingCategory.
    if (qualityCategory == null) {
      qualityCategory = new Vector<>();
    }
    return this.qualityCategory;
  }

  /**
   * Gets the value of the qualityNamesTable property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the qualityNamesTable property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getQualityNamesTable().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link QualityNamesTableType }
   * </p>
   * 
   *
   */
  public List<QualityNamesTableType> getQualityNamesTable() {
    // QualityNamesTable entries follow QualityCategory.
    if (qualityNamesTable == null) {
      qualityNamesTable = new Vector<>();
    }
    return this.qualityNamesTable;
  }

  /**
   * Gets the value of the townSizeCategory property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the townSizeCategory property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTownSizeCategory().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link TownSizeCategoryType }
   * </p>
   * 
   *
   */
  public List<TownSizeCategoryType> getTownSizeCategory() {
    // TownSizeCategory entries are written just before Town.
    if (townSizeCategory == null) {
      townSizeCategory = new Vector<>();
    }
    return this.townSizeCategory;
  }

  /**
   * Gets the value of the town property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the town property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getTown().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link TownType }
   * </p>
   * 
   *
   */
  public List<TownType> getTown() {
    // May be empty, since Town is optional.
    if (town == null) {
      town = new Vector<>();
    }
    return this.town;
  }

  /**
   * Gets the value of the pubName property.
   * 
   * @return possible object is {@link PubNameType }
   * 
   */
  public PubNameType getPubName() {
    // May return null when no PubName element was read.
    return pubName;
  }

  /**
   * Sets the value of the pubName property.
   * 
   * @param value allowed object is {@link PubNameType }
   * 
   */
  public void setPubName(PubNameType value) {
    // Null removes the element from the output.
    this.pubName = value;
  }

  /**
   * Gets the value of the personName property.
   * 
   * @return possible object is {@link PersonNameType }
   * 
   */
  public PersonNameType getPersonName() {
    // May return null.
    return personName;
  }

  /**
   * Sets the value of the personName property.
   * 
   * @param value allowed object is {@link PersonNameType }
   * 
   */
  public void setPersonName(PersonNameType value) {
    // Null removes the element from the output.
    this.personName = value;
  }

  /**
   * Gets the value of the questText property.
   * 
   * @return possible object is {@link QuestTextType }
   * 
   */
  public QuestTextType getQuestText() {
    // May return null.
    return questText;
  }

  /**
   * Sets the value of the questText property.
   * 
   * @param value allowed object is {@link QuestTextType }
   * 
   */
  public void setQuestText(QuestTextType value) {
    // Null removes the element from the output.
    this.questText = value;
  }

  /**
   * Gets the value of the map property.
   * 
   * @return possible object is {@link MapType }
   * 
   */
  public MapType getMap() {
    // May return null.
    return map;
  }

  /**
   * Sets the value of the map property.
   * 
   * @param value allowed object is {@link MapType }
   * 
   */
  public void setMap(MapType value) {
    // Null removes the element from the output.
    this.map = value;
  }

}
