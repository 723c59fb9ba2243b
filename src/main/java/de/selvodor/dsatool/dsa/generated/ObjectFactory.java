package de.selvodor.dsatool.dsa.generated;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the de.selvodor.dsatool.dsa.generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace URI "" here must match namespace = "" in the XmlElementDecl annotations below.
     * Local names are case-sensitive: "inhabitant" is lower case while the others are capitalised.
     */
    private final static QName _Dsa_QNAME = new QName("", "Dsa");
    /**
     * Each of these names is declared with a scope, so it maps to the given type only inside that
     * parent. "NamePart" inside PersonNamePatternType is an IDREF, unlike the NamePart elements of
     * PersonNameType.
     */
    private final static QName _QuestTextPatternTypeQuestTextPart_QNAME = new QName("", "QuestTextPart");
    private final static QName _BasicAreaTypePoint_QNAME = new QName("", "Point");
    private final static QName _BuildingTypeInhabitant_QNAME = new QName("", "inhabitant");
    private final static QName _PersonNamePatternTypeNamePart_QNAME = new QName("", "NamePart");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: de.selvodor.dsatool.dsa.generated
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DsaType }
     * 
     */
    public DsaType createDsaType() {
        // Each create method returns a new instance. For the types shown, list properties start
        // empty and optional attributes unset, so their getters report the schema defaults.
        return new DsaType();
    }

    /**
     * Create an instance of {@link QuestTextType }
     * 
     */
    public QuestTextType createQuestTextType() {
        return new QuestTextType();
    }

    /**
     * Create an instance of {@link DiceRollType }
     * 
     */
    public DiceRollType createDiceRollType() {
        return new DiceRollType();
    }

    /**
     * Create an instance of {@link LanguageProbabilityType }
     * 
     */
    public LanguageProbabilityType createLanguageProbabilityType() {
        return new LanguageProbabilityType();
    }

    /**
     * Create an instance of {@link DayOfWeekType }
     * 
     */
    public DayOfWeekType createDayOfWeekType() {
        return new DayOfWeekType();
    }

    /**
     * Create an instance of {@link QuestTextPatternType }
     * 
     */
    public QuestTextPatternType createQuestTextPatternType() {
        return new QuestTextPatternType();
    }

    /**
     * Create an instance of {@link PersonType }
     * 
     */
    public PersonType createPersonType() {
        return new PersonType();
    }

    /**
     * Create an instance of {@link TerrainType }
     * 
     */
    public TerrainType createTerrainType() {
        return new TerrainType();
    }

    /**
     * Create an instance of {@link MonthIntervalType }
     * 
     */
    public MonthIntervalType createMonthIntervalType() {
        return new MonthIntervalType();
    }

    /**
     * Create an instance of {@link QualityNamesTableType }
     * 
     */
    public QualityNamesTableType createQualityNamesTableType() {
        return new QualityNamesTableType();
    }

    /**
     * Create an instance of {@link MapType }
     * 
     */
    public MapType createMapType() {
        return new MapType();
    }

    /**
     * Create an instance of {@link ShopCategoryType }
     * 
     */
    public ShopCategoryType createShopCategoryType() {
        return new ShopCategoryType();
    }

    /**
     * Create an instance of {@link BuildingType }
     * 
     */
    public BuildingType createBuildingType() {
        return new BuildingType();
    }

    /**
     * Create an instance of {@link WeatherTableEntryType }
     * 
     */
    public WeatherTableEntryType createWeatherTableEntryType() {
        return new WeatherTableEntryType();
    }

    /**
     * Create an instance of {@link DayAndMonthType }
     * 
     */
    public DayAndMonthType createDayAndMonthType() {
        return new DayAndMonthType();
    }

    /**
     * Create an instance of {@link PubNameSubjectType }
     * 
     */
    public PubNameSubjectType createPubNameSubjectType() {
        return new PubNameSubjectType();
    }

    /**
     * Create an instance of {@link PricingCategoryType }
     * 
     */
    public PricingCategoryType createPricingCategoryType() {
        return new PricingCategoryType();
    }

    /**
     * Create an instance of {@link DayType }
     * 
     */
    public DayType createDayType() {
        return new DayType();
    }

    /**
     * Create an instance of {@link PubNameType }
     * 
     */
    public PubNameType createPubNameType() {
        return new PubNameType();
    }

    /**
     * Create an instance of {@link MapLayerAreaType }
     * 
     */
    public MapLayerAreaType createMapLayerAreaType() {
        return new MapLayerAreaType();
    }

    /**
     * Create an instance of {@link SeasonalWeatherType }
     * 
     */
    public SeasonalWeatherType createSeasonalWeatherType() {
        return new SeasonalWeatherType();
    }

    /**
     * Create an instance of {@link ShopType }
     * 
     */
    public ShopType createShopType() {
        return new ShopType();
    }

    /**
     * Create an instance of {@link HolidayType }
     * 
     */
    public HolidayType createHolidayType() {
        return new HolidayType();
    }

    /**
     * Create an instance of {@link MapLayerPatchType }
     * 
     */
    public MapLayerPatchType createMapLayerPatchType() {
        return new MapLayerPatchType();
    }

    /**
     * Create an instance of {@link PersonNamePatternType }
     * 
     */
    public PersonNamePatternType createPersonNamePatternType() {
        return new PersonNamePatternType();
    }

    /**
     * Create an instance of {@link MapLayerType }
     * 
     */
    public MapLayerType createMapLayerType() {
        // A new layer reports corners 0,0 and 1,1, a size of 10000 by 10000, zoom 0 and displayed
        // true until these are set.
        return new MapLayerType();
    }

    /**
     * Create an instance of {@link TerrainProbabilityType }
     * 
     */
    public TerrainProbabilityType createTerrainProbabilityType() {
        return new TerrainProbabilityType();
    }

    /**
     * Create an instance of {@link MonthType }
     * 
     */
    public MonthType createMonthType() {
        return new MonthType();
    }

    /**
     * Create an instance of {@link RegionType }
     * 
     */
    public RegionType createRegionType() {
        return new RegionType();
    }

    /**
     * Create an instance of {@link QualityCategoryType }
     * 
     */
    public QualityCategoryType createQualityCategoryType() {
        return new QualityCategoryType();
    }

    /**
     * Create an instance of {@link LanguageType }
     * 
     */
    public LanguageType createLanguageType() {
        // A new language reports femalePercentage 50 and whatever complexity Adapter1 makes of
        // "3". Its abbr stays null until set.
        return new LanguageType();
    }

    /**
     * Create an instance of {@link NumberOfShopsDiceRollType }
     * 
     */
    public NumberOfShopsDiceRollType createNumberOfShopsDiceRollType() {
        return new NumberOfShopsDiceRollType();
    }

    /**
     * Create an instance of {@link CoordinateType }
     * 
     */
    public CoordinateType createCoordinateType() {
        return new CoordinateType();
    }

    /**
     * Create an instance of {@link WeatherType }
     * 
     */
    public WeatherType createWeatherType() {
        return new WeatherType();
    }

    /**
     * Create an instance of {@link LanguageDistributionType }
     * 
     */
    public LanguageDistributionType createLanguageDistributionType() {
        return new LanguageDistributionType();
    }

    /**
     * Create an instance of {@link PersonNameType }
     * 
     */
    public PersonNameType createPersonNameType() {
        return new PersonNameType();
    }

    /**
     * Create an instance of {@link PersonNamePartType }
     * 
     */
    public PersonNamePartType createPersonNamePartType() {
        // The part list starts empty, but the schema requires at least one Part, so add one before
        // writing a schema-valid document.
        return new PersonNamePartType();
    }

    /**
     * Create an instance of {@link QuestTextPartType }
     * 
     */
    public QuestTextPartType createQuestTextPartType() {
        return new QuestTextPartType();
    }

    /**
     * Create an instance of {@link BasicAreaType }
     * 
     */
    public BasicAreaType createBasicAreaType() {
        return new BasicAreaType();
    }

    /**
     * Create an instance of {@link SexType }
     * 
     */
    public SexType createSexType() {
        return new SexType();
    }

    /**
     * Create an instance of {@link PlantCategoryType }
     * 
     */
    public PlantCategoryType createPlantCategoryType() {
        return new PlantCategoryType();
    }

    /**
     * Create an instance of {@link TownSizeCategoryType }
     * 
     */
    public TownSizeCategoryType createTownSizeCategoryType() {
        return new TownSizeCategoryType();
    }

    /**
     * Create an instance of {@link RandomDayEventTableEntryType }
     * 
     */
    public RandomDayEventTableEntryType createRandomDayEventTableEntryType() {
        return new RandomDayEventTableEntryType();
    }

    /**
     * Create an instance of {@link PubNameGenderType }
     * 
     */
    public PubNameGenderType createPubNameGenderType() {
        return new PubNameGenderType();
    }

    /**
     * Create an instance of {@link TownType }
     * 
     */
    public TownType createTownType() {
        return new TownType();
    }

    /**
     * Create an instance of {@link DeityType }
     * 
     */
    public DeityType createDeityType() {
        return new DeityType();
    }

    /**
     * Create an instance of {@link TempleType }
     * 
     */
    public TempleType createTempleType() {
        return new TempleType();
    }

    /**
     * Create an instance of {@link SeasonType }
     * 
     */
    public SeasonType createSeasonType() {
        return new SeasonType();
    }

    /**
     * Create an instance of {@link PlantType }
     * 
     */
    public PlantType createPlantType() {
        return new PlantType();
    }

    /**
     * Create an instance of {@link PubNameCombinationType }
     * 
     */
    public PubNameCombinationType createPubNameCombinationType() {
        return new PubNameCombinationType();
    }

    /**
     * Create an instance of {@link CalendarType }
     * 
     */
    public CalendarType createCalendarType() {
        return new CalendarType();
    }

    /**
     * Create an instance of {@link RegionListType }
     * 
     */
    public RegionListType createRegionListType() {
        return new RegionListType();
    }

    /**
     * Create an instance of {@link ShopSpecialtyType }
     * 
     */
    public ShopSpecialtyType createShopSpecialtyType() {
        return new ShopSpecialtyType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DsaType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Dsa")
    public JAXBElement<DsaType> createDsa(final DsaType value) {
        // A null scope makes Dsa a global element. Wrapping a DsaType in this JAXBElement supplies
        // the Dsa root element name when marshalling.
        return new JAXBElement<DsaType>(_Dsa_QNAME, DsaType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "QuestTextPart", scope = QuestTextPatternType.class)
    @XmlIDREF
    public JAXBElement<Object> createQuestTextPatternTypeQuestTextPart(final Object value) {
        // Pass the referenced object, not its ID. With XmlIDREF, marshalling writes the target's
        // ID as the element text, so the target must carry an XmlID.
        return new JAXBElement<Object>(_QuestTextPatternTypeQuestTextPart_QNAME, Object.class, QuestTextPatternType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link List }{@code <}
     * {@link Float }{@code >}{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Point", scope = BasicAreaType.class)
    public JAXBElement<List<Float>> createBasicAreaTypePoint(final List<Float> value) {
        // List<Float>.class does not exist, so the declared type can only be passed through the
        // raw List.class cast, which is unchecked.
        return new JAXBElement<List<Float>>(_BasicAreaTypePoint_QNAME, (Class) List.class, BasicAreaType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "inhabitant", scope = BuildingType.class)
    @XmlIDREF
    public JAXBElement<Object> createBuildingTypeInhabitant(final Object value) {
        // Same IDREF rule as QuestTextPart: pass the inhabitant object itself. This declaration
        // applies only within BuildingType.
        return new JAXBElement<Object>(_BuildingTypeInhabitant_QNAME, Object.class, BuildingType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Object }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "NamePart", scope = PersonNamePatternType.class)
    @XmlIDREF
    public JAXBElement<Object> createPersonNamePatternTypeNamePart(final Object value) {
        // Use this method to build entries for PersonNamePatternType.getNamePart(). Only elements
        // with this QName and scope match that list.
        return new JAXBElement<Object>(_PersonNamePatternTypeNamePart_QNAME, Object.class, PersonNamePatternType.class, value);
    }

}
