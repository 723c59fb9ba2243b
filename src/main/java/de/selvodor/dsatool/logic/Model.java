/*
 * Holds the state behind one page view: a sub-model each for calendar, town, names, plants, quest,
 * dice and master data, plus a mode that picks which one is shown. Each action method updates its
 * sub-model and then sets the mode to match, so getHeadingText and getContentText pass through
 * getActualModelObject to whichever sub-model was last touched. write and writeAsHtmlSnippet
 * render that choice as a full document or an embedded fragment, in the text document type chosen
 * at construction. Map state (the isMap flag, a map model created on first use and the current
 * position) sits beside the modes, and the string constants name the actions and keys callers
 * exchange with it.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.MathVector;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;

import java.util.Vector;

public class Model implements Textable {

    public static final String URL = "index.jsp"; //$NON-NLS-1$

    public static final String KEY_MODEL = "model"; //$NON-NLS-1$
    public static final String ACTION = "action"; //$NON-NLS-1$
    public static final String ACTION_DATE_SHOW = "date"; //$NON-NLS-1$
    public static final String ACTION_TOWN_SHOW = "town"; //$NON-NLS-1$
    public static final String ACTION_NAMES_SHOW = "names"; //$NON-NLS-1$
    public static final String ACTION_PLANTS_SHOW = "plants"; //$NON-NLS-1$
    public static final String ACTION_QUEST_SHOW = "quest"; //$NON-NLS-1$
    public static final String ACTION_DICE_SHOW = "dice"; //$NON-NLS-1$
    public static final String ACTION_MASTER_DATA_SHOW = "masterdata"; //$NON-NLS-1$

    public static final String ACTION_DATE_NEW = "date_new"; //$NON-NLS-1$
    public static final String ACTION_DATE_UNDO = "date_undo"; //$NON-NLS-1$
    public static final String ACTION_DATE_NEXT = "date_next"; //$NON-NLS-1$
    public static final String ACTION_TOWN_NEW = "town_new"; //$NON-NLS-1$
    public static final String ACTION_TOWN_NEWMAP = "town_newmap"; //$NON-NLS-1$
    public static final String ACTION_NAMES_NEW = "names_new"; //$NON-NLS-1$
    public static final String ACTION_PLANT_NEW = "plant_new"; //$NON-NLS-1$
    public static final String ACTION_QUEST_NEW = "quest_new"; //$NON-NLS-1$
    public static final String ACTION_DICE_NEW = "dice_new"; //$NON-NLS-1$
    public static final String ACTION_FORMAT_HTML = "format_html"; //$NON-NLS-1$
    public static final String ACTION_FORMAT_FIXEDFONT = "format_fixedfont"; //$NON-NLS-1$
    public static final String ACTION_MAP_SHOW = "map";

    
    public static final String CALENDAR_DAY = "day"; //$NON-NLS-1$
    public static final String CALENDAR_MONTH = "month"; //$NON-NLS-1$
    public static final String CALENDAR_YEAR = "year"; //$NON-NLS-1$
        
    public static final String CALENDAR_CALENDAR = "calendar"; //$NON-NLS-1$
    public static final String CALENDAR_WEATHER = "weather"; //$NON-NLS-1$
    public static final String CALENDAR_WIND = "wind"; //$NON-NLS-1$
    public static final String CALENDAR_TEMPERATURE = "temperature"; //$NON-NLS-1$
    public static final String CALENDAR_IS_WEATHER_RANDOM = "random_weather"; //$NON-NLS-1$
    public static final String CALENDAR_IS_WEATHER_RANDOM_RANDOM = "random_weather_yes"; //$NON-NLS-1$
    public static final String CALENDAR_IS_WEATHER_RANDOM_BY_HAND = "random_weather_no"; //$NON-NLS-1$

    public static final String TOWN_IS_PREDEF = "is_predefined"; //$NON-NLS-1$
    public static final String TOWN_IS_PREDEF_PREDEF = "predefined"; //$NON-NLS-1$
    public static final String TOWN_IS_PREDEF_OWN = "own"; //$NON-NLS-1$
    public static final String TOWN_TOWN = "town"; //$NON-NLS-1$
    public static final String TOWN_NAME = "town_name"; //$NON-NLS-1$
    public static final String TOWN_INHABITANTS = "town_inhabitants";
    /**
     * Several keys share one string value: "region" here and in NAMES_REGION and PLANT_REGION,
     * "month" in CALENDAR_MONTH and PLANT_MONTH, and "town" in TOWN_TOWN, NAMES_TOWN and
     * ACTION_TOWN_SHOW, so a value alone does not tell which of them was meant.
     */
    public static final String TOWN_REGION = "region"; //$NON-NLS-1$

    public static final String NAMES_FOR = "names_for"; //$NON-NLS-1$
    public static final String NAMES_FOR_LANGUAGE = "names_for_language"; //$NON-NLS-1$
    public static final String NAMES_FOR_REGION = "names_for_region"; //$NON-NLS-1$
    public static final String NAMES_FOR_TOWN = "names_for_town"; //$NON-NLS-1$
    public static final String NAMES_FOR_POSITION = "names_for_position"; //$NON-NLS-1$
    public static final String NAMES_LANGUAGE = "language"; //$NON-NLS-1$
    public static final String NAMES_REGION = "region"; //$NON-NLS-1$
    public static final String NAMES_TOWN = "town"; //$NON-NLS-1$
    public static final String NAMES_POSITION = "position"; //$NON-NLS-1$
    
    public static final String PLANT_CHECK_IS_TO_TEST_FOR_TERRAIN_PROB = "checkIsToTestForTerrainProb"; //$NON-NLS-1$
    public static final String PLANT_CHECK_IS_TO_FILTER_FOR_DATE = "checkIsToFilterForDate"; //$NON-NLS-1$
    public static final String PLANT_CHECK_IS_TO_TEST_FOR_BOTANY = "checkIsToTestForBotany"; //$NON-NLS-1$
    public static final String PLANT_MONTH = "month"; //$NON-NLS-1$
    public static final String PLANT_REGION = "region"; //$NON-NLS-1$
    public static final String PLANT_TERRAIN = "terrain"; //$NON-NLS-1$
    public static final String PLANT_TEST_FOR_BOTANY = "test_for_botany"; //$NON-NLS-1$
    
    public static final String DICE_FACTOR = "dice_factor"; //$NON-NLS-1$
    public static final String DICE_OFFSET = "dice_offset"; //$NON-NLS-1$
    public static final String DICE_NUMBER = "dice_number"; //$NON-NLS-1$
    public static final String DICE_EYES = "dice_eyes"; //$NON-NLS-1$
    
    public static final String MASTER_DATA_MODE = "master_data_mode"; //$NON-NLS-1$
    
    /**
     * One constant per sub-model; getActualModelObject maps each one to the Textable that renders
     * it. The map has no mode of its own and is switched by isMap instead.
     */
    public enum ModelMode {
        DATE,
        TOWN,
        NAMES,
        PLANT,
        QUEST,
        DICE,
        MASTER_DATA,
    }
    
    public static final String MAP_POS_X = "x";
    public static final String MAP_POS_Y = "y";
    public static final String MAP_ZOOM = "map_zoom";

    private boolean isMap = false; // false bedeutet, dass die Textausgabe angezeigt wird

    /**
     * Stays null until getOrCreateAventuriaMapModel or getAventuriaMapZoomStepIndex first asks for
     * it.
     */
    private AventuriaMapModel aventuriaMapModel;
    /**
     * Starts in the middle of the unit square; formatPosition shows this as 500 and 500.
     */
    private MathVector currentPositionOnAventuriaMap = MathVector.create(0.5, 0.5);

    private TextDocumentType textDocumentType;

    private DateModel calendarModel;
    private TownModel townModel;
    private Quest quest;
    private DiceModel diceModel;
    private NamesModel namesModel;
    private PlantsModel plantsModel;
    private MasterDataModel masterDataModel;

    private ModelMode mode;
    
    /**
     * isHtml401 picks HTML 4.01 transitional over HTML5 for every document built later. The
     * constructor seeds a town of 36 inhabitants in a region looked up by ID and passes that same
     * region to the names and plants models. The calendar model must exist before the plants month
     * is taken from its first day, and the start mode is DATE.
     */
    public Model(boolean isHtml401) {
        DSA dsa = DSA.instance();

        this.textDocumentType = isHtml401
                ? TextDocumentType.HTML401_TRANSITIONAL
                : TextDocumentType.HTML5;

        this.calendarModel = new DateModel();
        this.namesModel = new NamesModel(this);
        this.plantsModel = new PlantsModel();
        this.masterDataModel = new MasterDataModel();

        RegionType region = Region.findByIDorDefault("REGION_BO"); //$NON-NLS-1$
        this.townModel = new TownModel();
        this.townModel.setTown(Town.create(36, "Bärtigerdorf", region)); //$NON-NLS-1$
        this.namesModel.setRegion(region);
        this.plantsModel.setRegion(region);

        // The month number is reduced by one to match the zero-based IDnum that findBOByIDnum
        // looks up, the same offset Month.toString adds back for display; month number 3 gives
        // IDnum 2.
        int month = new DSADateCalendarTwelve(calendarModel.getFirstDay().getDate()).getMonthAsNumber() - 1;
        MonthType monthType = (MonthType) DSA.findBOByIDnum(dsa.getMonth(), month);
        this.plantsModel.setMonth(monthType);
        // The plants result is computed once here so a plants view has data before the user sets
        // any filter.
        this.plantsModel.recalculate();

        this.quest = new Quest();

        this.diceModel = new DiceModel();
        
        this.mode = ModelMode.DATE;
    }
    
    public DateModel getDateModel() {
        return calendarModel;
    }
    
    public static Vector<String> getAllMonthStrings() {
        return Month.getAllStrings();
    }

    public String[] getWeatherTable() {
        return calendarModel.getWeatherTable();
    }

    public DSADateComplete getFirstDay() {
        return calendarModel.getFirstDay();
    }
    
    /**
     * Only stores the day and switches to DATE, with no recalculation, unlike the overload below.
     */
    public void setFirstCalendarDay(DSADateComplete firstDay) {
        calendarModel.setFirstDay(firstDay);
        this.mode = ModelMode.DATE;
    }

    /**
     * The indices are zero-based. month+1 turns month index 0 into month 1 for setDayMonthYear,
     * and weatherIndex is shifted the same way, while windIndex and temperatureIndex pass through
     * unchanged. The calendar is set on the Weather before the date is built with that calendar's
     * ID. recalcCalendarTimeframe runs last so the timeframe reflects both the date and the
     * weather, and it also sets mode DATE.
     */
    public void setFirstCalendarDay(
            int day,
            int month,
            int year,
            int calendarIndex,
            int weatherIndex,
        int windIndex,
        int temperatureIndex,
        boolean isWeatherRandom) throws DSAException {

        CalendarType calendar = (CalendarType) DSA.findBOByIDnum(DSA.instance().getCalendar(), calendarIndex);

        Weather weather = getFirstDay().getWeather();
        weather.setCalendar(calendar);

        DSADateCalendarTwelve twelve = new DSADateCalendarTwelve(weather.getDate(), calendar.getID());
        twelve.setDayMonthYear(day, month+1, year);

        if (isWeatherRandom) {
            weather.setWeatherRandom();
        } else {
            weather.setWeather(weatherIndex+1, windIndex, temperatureIndex);
        }

        recalcCalendarTimeframe();
    }

    public void recalcCalendarTimeframe() {
        calendarModel.recalculate();
        this.mode = ModelMode.DATE;
    }
    /**
     * Moves the calendar to its next timeframe and shows the date view.
     */
    public void calcNextCalendarTimeframe() {
        calendarModel.calcNextTimeframe();
        this.mode = ModelMode.DATE;
    }

    public TownModel getTownModel() {
        return townModel;
    }

    public TownType getTown() {
        return townModel.getTown();
    }
    
    public void setTown(TownType town) {
        townModel.setTown(town);
        this.mode = ModelMode.TOWN;
    }

    /**
     * townIndex is a position in DSA's town list, read with get(), whereas the overload below
     * looks up its region by IDnum.
     */
    public void setTown(int townIndex) {
        setTown(Town.create(DSA.instance().getTown().get(townIndex)));
    }
    
    public void setTown(String name, int inhabitants, int regionIndex) {
        RegionType region = (RegionType) DSA.findBOByIDnum(DSA.instance().getRegion(), regionIndex);
        setTown(Town.create(inhabitants, name, region));
    }

    public void changeTownMap() {
        townModel.changeMap();
        this.mode = ModelMode.TOWN;
    }
    
    public NamesModel getNamesModel() {
        return namesModel;
    }
    
    /**
     * Replaces the whole names model, so later setNamesModelFor* calls act on the replacement.
     */
    public void setNamesModel(NamesModel namesModel) {
        this.namesModel = namesModel;
        this.mode = ModelMode.NAMES;
    }
    
    /**
     * Each setNamesModelFor* method stores its source in the names model, sets the matching
     * NamesModel.Mode and shows the names view. Language and region are looked up by IDnum, and
     * the town ID is passed through as is.
     */
    public void setNamesModelForLanguageID(int languageID) {
        namesModel.setLanguage((LanguageType) DSA.findBOByIDnum(DSA.instance().getLanguage(), languageID));
        namesModel.setMode(NamesModel.Mode.LANGUAGE);
        this.mode = ModelMode.NAMES;
    }
    
    public void setNamesModelForRegionID(int regionID) {
        namesModel.setRegion((RegionType) DSA.findBOByIDnum(DSA.instance().getRegion(), regionID));
        namesModel.setMode(NamesModel.Mode.REGION);
        this.mode = ModelMode.NAMES;
    }
    
    public void setNamesModelForTownID(int townID) {
        namesModel.setTown(townID);
        namesModel.setMode(NamesModel.Mode.TOWN);
        this.mode = ModelMode.NAMES;
    }
    
    /**
     * Only switches the names model to MAP_POSITION; no source value is set here.
     */
    public void setNamesModelForPosition() {
        namesModel.setMode(NamesModel.Mode.MAP_POSITION);
        this.mode = ModelMode.NAMES;
    }
    
    /**
     * Builds an embedded fragment, in the current format style, listing the map layer areas at
     * currentPositionOnAventuriaMap. It neither reads nor changes mode.
     */
    public String allMapLayerAreasAtCurrentPositionOnAventuriaMap() {
        Messages messages = DSAEnv.instance().messages();
        TextDocumentBuilder tdb = new TextDocumentBuilder(messages);
        tdb.setTextDocumentType(getFormatStyle());
        tdb.setEmbedded(true);
        tdb.add(Map.allMapLayerAreasAt(currentPositionOnAventuriaMap, tdb.tf()));

        return tdb.result();
    }

    public PlantsModel getPlantsModel() {
        return plantsModel;
    }
    
    public void setPlantsModel(PlantsModel plantsModel) {
        this.plantsModel = plantsModel;
        this.mode = ModelMode.PLANT;
    }

    /**
     * regionIndex and monthIndex are looked up by IDnum, and terrainIndices go to the plants model
     * unchanged. The month is stored even when isToFilterForMonth is false. recalculate runs after
     * every setter so the result reflects the full new filter at once.
     */
    public void setPlantsModel(
                int regionIndex,
                int[] terrainIndices,
                boolean isToTestForTerrainProb,
                boolean isToTestForBotany,
                int botanySuccess,
                boolean isToFilterForMonth,
                int monthIndex) {

        DSA dsa = DSA.instance();

        RegionType region = (RegionType) DSA.findBOByIDnum(dsa.getRegion(), regionIndex);
        plantsModel.setRegion(region);

        plantsModel.setTerrainIDs(terrainIndices);

        plantsModel.setToTestForTerrainProbability(isToTestForTerrainProb);
        plantsModel.setToTestForBotany(isToTestForBotany);
        plantsModel.setTestForBotanySuccess(botanySuccess);
        plantsModel.setToFilterForDate(isToFilterForMonth);
    
        MonthType month = (MonthType) DSA.findBOByIDnum(dsa.getMonth(), monthIndex);
        plantsModel.setMonth(month);

        plantsModel.recalculate();
        
        this.mode = ModelMode.PLANT;
    }

    public MasterDataModel getMasterDataModel() {
        return masterDataModel;
    }
    
    /**
     * Only switches to the master data view; masterDataModel itself is left unchanged.
     */
    public void setMasterDataModel() {
        this.mode = ModelMode.MASTER_DATA;
    }
    
    public Quest getQuest() {
        return quest;
    }
    
    /**
     * Re-randomizes every part of the quest on each call.
     */
    public void changeQuest() {
        quest.setAllRandom();
        
        this.mode = ModelMode.QUEST;
    }
    
    public DiceModel getDice() {
        return diceModel;
    }
    
    /**
     * Stores the roll input in the dice model and shows the dice view.
     */
    public void rollDice(DiceRollType input) {
        diceModel.setInput(input);
        this.mode = ModelMode.DICE;
    }
        
    public ModelMode getMode() {
        return mode;
    }
    
    /**
     * Sets the mode without touching any sub-model, so the view shows whatever that sub-model
     * already holds.
     */
    public void setMode(ModelMode mode) {
        this.mode = mode;
    }

    /**
     * Every ModelMode constant has a case, so the code after the switch runs only for a constant
     * with no case. A null mode makes the switch throw NullPointerException.
     */
    public Textable getActualModelObject() {
        switch (mode) {
            case DATE                : return getDateModel();
            case TOWN                : return townModel;
            case NAMES                : return namesModel;
            case QUEST                : return getQuest();
            case PLANT                : return getPlantsModel();
            case DICE                : return getDice();
            case MASTER_DATA        : return getMasterDataModel();
        }

        Assert.assertTrue(false);
        return null;
    }

    /**
     * Heading and content come from the same sub-model only as long as mode does not change
     * between the two calls.
     */
    @Override
    public String getContentText(TextDocumentBuilder tdb) {
        return getActualModelObject().getContentText(tdb);
    }

    @Override
    public String getHeadingText(TextDocumentBuilder tdb) {
        return getActualModelObject().getHeadingText(tdb);
    }

    public boolean isMap() {
        return isMap;
    }

    public void setMap(boolean isMap) {
        this.isMap = isMap;
    }

    /**
     * Creates the map model on the first call and returns that same instance on every later call.
     */
    public AventuriaMapModel getOrCreateAventuriaMapModel() {
        if (null == aventuriaMapModel) {
            aventuriaMapModel = new AventuriaMapModel();
        }

        return aventuriaMapModel;
    }

    public MathVector getCurrentPositionOnAventuriaMap() {
        return currentPositionOnAventuriaMap;
    }

    public void setCurrentPositionOnAventuriaMap(MathVector currentPositionOnAventuriaMap) {
        this.currentPositionOnAventuriaMap = currentPositionOnAventuriaMap;
    }

    public static String[] getAventuriaMapZoomStepIndexStrings() {
        return AventuriaMapModel.getZoomStepIndexStrings();
    }

    /**
     * Calling this creates the map model if it does not exist yet.
     */
    public int getAventuriaMapZoomStepIndex() {
        return getOrCreateAventuriaMapModel().getZoomStepIndex();
    }

    /**
     * Builds a standalone document whose title is the heading of the selected sub-model. The body
     * is written through the shared writeAsHtmlSnippet at heading level 1, between beginDocument
     * and endDocument.
     */
    public String write(String requestURL) {
        Messages messages = DSAEnv.instance().messages();
        TextDocumentBuilder tdb = new TextDocumentBuilder(messages);
        tdb.setTextDocumentType(getFormatStyle());
        tdb.setEmbedded(false);
        tdb.setInventoryMaxDepth(0);

        tdb.setTitle(getHeadingText(tdb));
        tdb.setHeading(null, null);

        tdb.beginDocument();
        writeAsHtmlSnippet(tdb, this, 1, true);
        tdb.endDocument();

        return tdb.result(null);
    }

    /**
     * Builds an embedded fragment with its section heading at the given level, in the current
     * format style, with the minimum indent set to 2.
     */
    public String writeAsHtmlSnippet(int level) {
        Messages messages = DSAEnv.instance().messages();
        TextDocumentBuilder tdb = new TextDocumentBuilder(messages);
        tdb.setTextDocumentType(getFormatStyle());
        tdb.setEmbedded(true);
        tdb.setInventoryMaxDepth(0);
        tdb.setMinIndent(2); // customize indent to embedded default

        writeAsHtmlSnippet(tdb, this, level, true);

        return tdb.result(null);
    }

    /**
     * Adds the section heading first and then the content, both taken from the sub-model selected
     * by mode.
     */
    protected void writeAsHtmlSnippet(TextDocumentBuilder tdb, Textable t, int level, boolean addHeading) {
        tdb.add(tdb.tf().addSectionHeading(level, getHeadingText(tdb)));
        tdb.add(getContentText(tdb));
    }

    /**
     * Components 0 and 1 of the vector are used as x and y.
     */
    public static String formatPosition(MathVector pos) {
        return formatPosition(pos.get(0), pos.get(1));
    }

    /**
     * Each coordinate is multiplied by 1000 and truncated to int, so (0.5, 0.25) becomes 500 and
     * 250, and 0.9999 becomes 999. Each number is then passed to TextFormatter.format with 4 and
     * placed inside parentheses, separated by a comma.
     */
    public static String formatPosition(double x, double y) {
        StringBuffer sb = new StringBuffer("("); //$NON-NLS-1$
        sb.append(TextFormatter.format((int) (1000.0 * x), 4));
        sb.append(", "); //$NON-NLS-1$
        sb.append(TextFormatter.format((int) (1000.0 * y), 4));
        sb.append(")"); //$NON-NLS-1$
        
        return sb.toString();
    }

    public TextDocumentType getFormatStyle() {
        return textDocumentType;
    }

    /**
     * Affects only documents built after this call, since every builder reads the format style
     * when it is created.
     */
    public void setFormatStyle(TextDocumentType formatStyle) {
        this.textDocumentType = formatStyle;
    }

}
