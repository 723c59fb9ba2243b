/*
 * Loads the tool's master data from the XML file data.xml once, keeps it as a delegate object, and
 * renders that data as localized text, HTML tables and form controls. DSAEnv runs the static
 * init(DSA), which loads the file through a JAXBWrapper and then runs check(). Until a load
 * succeeds the delegate is null, so every getter and setter that forwards to it throws a
 * NullPointerException. The heading and content methods read labels through DSAEnv's Messages and
 * format values with a TextFormatter or TextDocumentBuilder. The static helpers unwrap JAXBElement
 * values and search lists of business objects.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.BuildingType;
import de.selvodor.dsatool.dsa.generated.BusinessObjectType;
import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.dsatool.dsa.generated.Color;
import de.selvodor.dsatool.dsa.generated.DayOfWeekType;
import de.selvodor.dsatool.dsa.generated.DeityType;
import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.dsatool.dsa.generated.DsaType;
import de.selvodor.dsatool.dsa.generated.HolidayType;
import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.LanguageProbabilityType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.MapType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.dsa.generated.PersonNamePartType;
import de.selvodor.dsatool.dsa.generated.PersonNameType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.PlantCategoryType;
import de.selvodor.dsatool.dsa.generated.PlantType;
import de.selvodor.dsatool.dsa.generated.PricingCategoryType;
import de.selvodor.dsatool.dsa.generated.PubNameType;
import de.selvodor.dsatool.dsa.generated.QualityCategoryType;
import de.selvodor.dsatool.dsa.generated.QualityNamesTableType;
import de.selvodor.dsatool.dsa.generated.QuestTextPartType;
import de.selvodor.dsatool.dsa.generated.QuestTextType;
import de.selvodor.dsatool.dsa.generated.RandomDayEventTableEntryType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.SeasonType;
import de.selvodor.dsatool.dsa.generated.SexType;
import de.selvodor.dsatool.dsa.generated.ShopCategoryType;
import de.selvodor.dsatool.dsa.generated.ShopSpecialtyType;
import de.selvodor.dsatool.dsa.generated.ShopType;
import de.selvodor.dsatool.dsa.generated.TempleType;
import de.selvodor.dsatool.dsa.generated.TerrainType;
import de.selvodor.dsatool.dsa.generated.TownSizeCategoryType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.dsatool.dsa.generated.WeatherTableEntryType;
import de.selvodor.dsatool.dsa.generated.WeatherType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.HtmlHelper;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.TextFormatter.ColumnInfo;
import de.selvodor.tools.TextFormatter.TableInfo;
import de.selvodor.tools.log.Logger;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlEnum;

/**
 * The DSA object is the environment for all 'backend' processing (no UI stuff). 
 */
public class DSA extends DsaType {
	
	/** File name where the XML data is found by default: <code>"data.xml"</code>. */
	public static final String DATA_XML_FILENAME = "data.xml";

	/** Delegate to all standard methods. <code>null</code> until {@link #init()} has run. */
    protected DsaType delegate;
	/** The JAXBWrapper to use, or <code>null</code> if none possible. */
	private JAXBWrapper jaxbWrapper = null;


	// -- Factory Methods
	
	/**
	 * Returns the DSA instance to work with.
	 * 
	 * @return the DSA object held by the DSAEnv.
	 */
	public static DSA instance() {
		// The constructor is protected, so callers reach the shared instance through this method
		// rather than creating their own.
		return DSAEnv.instance().dsa();
	}
	
	// -- Higher-Level functions
	/**
	 * Formats a text representation of the business object. By default, it simply
	 * uses the name of the object.
	 */
	public String getContentText(final BusinessObjectType bo, final TextFormatter tf) {
		// Java picks an overload by the argument's static type at compile time, so this name-only
		// fallback runs whenever no more specific overload below matches that type.
		return bo.getName();
	}
	public String getHeadingText(final BuildingType bo, final TextFormatter tf) {
		// Each heading overload returns a fixed localized label for its key. The object and the
		// formatter are not used; only the parameter type selects the label.
		return DSAEnv.instance().messages().getText("DSA.Building");
	}
	public String getHeadingText(final DayOfWeekType bo, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.DayOfWeek");
	}
	public String getHeadingText(final DeityType bo, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Deity");
	}
	public String getHeadingText(final DiceRollType bo, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.DiceRoll");
	}
	/**
	 * The text is built from the number of dice, the eyes and an optional signed offset. With the
	 * inline pattern, number 3, eyes 6 and offset -2 give "3W6-2", offset 4 gives "3W6+4", and
	 * offset 0 gives "3W6".
	 */
	public String getContentText(final DiceRollType o, final TextFormatter f) {
		final StringBuffer offsetFormat = new StringBuffer();
		final int offset = o.getOffset();
		// A zero offset leaves the buffer empty, so no suffix appears.
		if (0 != offset) {
			// Negative values already carry their minus sign when appended, so only positive
			// offsets need an explicit '+'.
			if (offset >= 0) {
				offsetFormat.append('+');
			}
			offsetFormat.append(o.getOffset());
		}
		return
			DSAEnv.instance().messages().getText("DSA.DiceRoll.Content",
				"%0W%1%2", new Object[] { o.getNumber(), o.getEyes(), offsetFormat });
	}
	/**
	 * The zero-based moon day is used both as an index into the moon phase list and, plus one, as
	 * the day shown. checkMoonPhases requires the list to have DSADate.MOON_MONTH_DAYS entries, so
	 * every valid moon day has a phase name.
	 */
	public String getMoonPhaseString(final DSADate d, final TextFormatter f) {
		final int moonday = d.getMoonday();
		final int daysSinceEclipse = d.getDaysSinceLastLunarEclipse();
		final String moonphase = toStringValue(getMoonPhase().get(moonday));
		I18NStringWithFillIns eclipse;
		// The eclipse note is shown only on the eclipse day itself. On every other day the empty
		// fill-in leaves nothing after the phase name.
		if (0 == daysSinceEclipse) {
			eclipse = new I18NStringWithFillIns(
				"DSA.MoonDay.Content.LunarEclipse", ", %0",
				new I18NStringWithFillIns[] { new I18NStringWithFillIns("DSA.MoonDay.LunarEclipse", null,	null) }); 
		} else {
			eclipse = I18NStringWithFillIns.EMPTY;
		}
		// The displayed day is one-based, so moon day 0 is shown as day 1. The phase name goes
		// through formatIfPlainText with width 12, and the eclipse fill-in supplies its own
		// leading comma.
		return DSAEnv.instance().messages().getText("DSA.MoonDay.Content",
			"%0 (%1%2)", new Object[] { TextFormatter.format(moonday+1, 2),
			f.formatIfPlainText(moonphase, 12), eclipse });
	}
	public String getHeadingText(final DSADateCalendar c, final TextDocumentBuilder tdb) {
		return c.getHeadingText(tdb);
	}
	public String getContentText(final DSADateCalendar c, final TextDocumentBuilder tdb) {
		return c.getContentText(tdb);
	}
	public String getHeadingText(final DSADateComplete d, final TextDocumentBuilder tdb) {
		// The heading of a complete day is the weather heading, and that in turn is the
		// twelve-month calendar heading for the weather's date.
		return getHeadingText(d.getWeather(), tdb);
	}
	/**
	 * Builds one preformatted block per day. It holds the calendar line, the weather line, one
	 * line for each holiday on the date and the random day event, separated by a newline and tab.
	 * The block ends with three newlines so that successive days stay apart.
	 */
	public String getContentText(final DSADateComplete d, final TextDocumentBuilder tdb) {
		final StringBuffer result = new StringBuffer();
		final TextFormatter tf = tdb.tf();
		final Iterator iter = Holiday.findHolidaysAt(d.getDate()).iterator();
		
		result.append(tf.beginPreformatted());
		
		result.append(getContentText(new DSADateCalendarTwelve(d.getDate()), tdb));
		result.append("\n\t");
		result.append(getContentText(d.getWeather(), tf));
		result.append("\n\t");
		while (iter.hasNext()) {
			// The holiday list must hold HolidayType entries because each one is cast before
			// formatting.
			result.append(getContentText((HolidayType)iter.next(), tf));
			result.append("\n\t");
		}
		result.append(getContentText(d.getRandomDayEvent(), tf));
		
		result.append(tf.endPreformatted());
		result.append("\n\n\n");
		
		return result.toString();
	}
	/**
	 * Gives the holiday name, followed by its remark in parentheses when the remark is neither
	 * null nor empty, for example "Name (remark)".
	 */
	public String getContentText(final HolidayType h, final TextFormatter tf) {
		final StringBuffer result = new StringBuffer();
		result.append(h.getName());
		final String c = h.getRemark();
		if (!CollectionUtil.isNullOrEmpty(c)) {
			result.append(" (");
			result.append(c);
			result.append(")");
		}
		return result.toString();
	}
	public String getHeadingText(final LanguageType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Language");
	}
	public String getContentText(final LanguageType h, final TextFormatter tf) {
		return h.getAbbr() + " (" + h.getName() + ")";
	}
	public String getHeadingText(final LanguageDistributionType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.LanguageDistribution");
	}

	/**
	 * Builds a one-row table with one column per language. Each column heading links to the
	 * language's entry and shows its abbreviation, and the cell beneath it shows that language's
	 * probability followed by a percent sign.
	 */
	public String getContentText(final TextDocumentBuilder tdb, final LanguageDistributionType o) {
		final StringBuffer result = new StringBuffer();
		final TextFormatter tf = tdb.tf();
		
		// Both loops index this one array, so each probability lands under the heading of the same
		// language.
		final Object[] probabilities = o.getLanguageProbability().toArray();
		final ColumnInfo[] cis = new ColumnInfo[probabilities.length];
		for (int i = 0; i < probabilities.length; i++) {
			final LanguageType language = (LanguageType)((LanguageProbabilityType)probabilities[i]).getLanguage();
			final String href =
				tf.href(MasterDataModel.getHRefFor(language), language.getAbbr());
			
			cis[i] = new ColumnInfo(6, 2, href);
		}
		result.append(tf.beginTable(null,
			new TableInfo(tdb, true, true, TextFormatter.htmlAttribute("class", "dsatool"), cis)));
		
		result.append(tf.formatTableHeading(cis));
		result.append(tf.beginTableBody());
		result.append(tf.beginTableRow());
		for (int i = 0; i < probabilities.length; i++) {
			final float probability = ((LanguageProbabilityType)probabilities[i]).getProbability();
			result.append(tf.formatTableCell(cis[i],
				TextFormatter.format(probability, 5, 1) + "%"));
		}
		result.append(tf.endTableRow());
		result.append(tf.endTableBody());
		result.append(tf.endTable());
		return result.toString();
	}
	public String getHeadingText(final MonthType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Month");
	}
	public String getHeadingText(final PersonType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Person");
	}
	public String getContentText(final PersonType o, final TextFormatter tf) {
		// Callers must pass a non-null person. Temple rows in addContentText check for a missing
		// chief first, while shop rows pass the shop's chief straight here.
		Assert.assertNotNull(o);
		return o.getName();
	}
	public String getHeadingText(final PlantType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Plant");
	}
	public String getHeadingText(final RandomDayEvent x, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.RandomDayEvent");
	}
	public String getContentText(final RandomDayEvent x, final TextFormatter tf) {
		// The dice eyes are formatted to width 3, and the event message goes through
		// formatIfPlainText with width 60.
		return
			DSAEnv.instance().messages().getText("DateModel.RandomDayEvent",
				"%0: %1", new Object[] { 
					TextFormatter.format(x.getDiceEyes(), 3),
					tf.formatIfPlainText(x.message(), 60) } );
	}
	public String getHeadingText(final RegionType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Region");
	}
	public String getContentText(final RegionType o, final TextFormatter tf) {
		// Gives the region name followed by its description in parentheses.
		return o.getName() + " (" + o.getDescription() + ")";
	}
	public String getHeadingText(final SeasonType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Season");
	}
	public String getHeadingText(final ShopType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Shop");
	}
	public String getHeadingText(final TempleType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Temple");
	}
	public String getHeadingText(final TerrainType h, final TextFormatter tf) {
		return DSAEnv.instance().messages().getText("DSA.Terrain");
	}
	public String getHeadingText(final TownType h, final TextFormatter tf) {
		return h.getName();
	}
	/**
	 * Writes the town page into the builder instead of returning text. The order is: a paragraph
	 * with inhabitants, size category and region; an optional language distribution section; then
	 * the infrastructure table, which holds temple rows, shop rows with the enterprise and
	 * traveller remarks placed among them, and a final market-days row.
	 */
	public void addContentText(final TextDocumentBuilder tdb, final TownType obj) {
		final Messages msg = tdb.messages();

		final RegionType region = (RegionType)obj.getRegion();
		final TownSizeCategoryType townSizeCategory = Town.calcSizeCategory(obj, false);

		final TextFormatter tf = tdb.tf();
		
		tdb.beginParagraph(null);
		// The inhabitant count is formatted to width 5. The size category is shown as its IDnum,
		// linked to the category's entry.
		tdb.add(msg.getText(new I18NStringWithFillIns(
			"Town.Inhabitants", null, new Object[] {
				TextFormatter.format(obj.getNumberOfInhabitants().intValue(), 5).toString(),
				tf.href(MasterDataModel.getHRefFor(townSizeCategory),
					Integer.toString(townSizeCategory.getIDnum().intValue()))
				} )));
		tdb.add(tf.newLine());
		tdb.add(msg.getText("Town.Region", "%0",
			new Object[] { 
				tf.href(MasterDataModel.getHRefFor(region),
					DSA.instance().getContentText(region, tf))
			} ));
		tdb.endParagraph();
		
		final LanguageDistributionType ld = obj.getLanguageDistribution();
		// The language section and its heading appear only when the town has a distribution.
		if (null != ld) {
			tdb.addSectionHeading(3, "DSA.LanguageDistribution");
			tdb.add(getContentText(tdb, ld));
		}
		
		tdb.addSectionHeading(3, "Town.Infrastructure");

		final ColumnInfo[] cis = new ColumnInfo[] {
			new ColumnInfo(25, 0, msg, "Shop.Specialty"),
			new ColumnInfo(30, 0, msg, "Town.Details"),
			new ColumnInfo(30, 0, msg, "Building.Chief"),
			new ColumnInfo(25, 0, msg, "Town.PriceFactor"),
			new ColumnInfo(35, 0, msg, "Shop.Quality")
		};
		tdb.beginTable(null, new TableInfo(tdb, true, true,
			TextFormatter.htmlAttribute("class", "dsatool"), cis));

		// Compares the town with the minimum inhabitants of the sixth size category in list order,
		// at index 5. If that minimum were 3000, a town of 3500 would get the reference row, and
		// its own temple rows would still follow it. Smaller towns get a "none" row only when they
		// list no temples.
		if (getTownSizeCategory().get(5).getMinimumNumberOfInhabitants().intValue()
			<= obj.getNumberOfInhabitants().intValue()) {
			tdb.add(
				tf.formatTableFullTextRow(msg.getText("DSA.Temple"), msg.getText("Town.Reference.Box.Land")) );
		} else {
			if (obj.getTemple().isEmpty()) {
				tdb.add(
					tf.formatTableFullTextRow(msg.getText("DSA.Temple"), msg.getText("Town.None")) );
			}
		}
		// Each temple row shows the deity list and the chief, which is empty when no chief is set.
		// The price and quality cells are left empty.
		for (Iterator iter = obj.getTemple().iterator(); iter.hasNext();) {
			final TempleType temple = (TempleType)iter.next();
			final PersonType chief = (PersonType)temple.getChief();
			String chiefText = "";
			if (null != chief) {
				chiefText = getContentText(chief, tf);
			}
			tdb.add(tf.beginTableRow());
			tdb.add(tf.formatTableCell(cis[0], msg.getText("DSA.Temple")));
			tdb.add(tf.formatTableCell(cis[1], Temple.getDeityListString(temple, tf)));
			tdb.add(tf.formatTableCell(cis[2], chiefText));
			tdb.add(tf.formatTableCell(cis[3], (String)null));
			tdb.add(tf.formatTableCell(cis[4], (String)null));
			tdb.add(tf.endTableRow());
		}

		// The enterprises and travellers remarks are written once each, before the first shop
		// of that category or, failing that, after the last shop.
		int enterprises = 0;
		// Both counters only ever go from 0 to 1. They act as written flags, so each remark is
		// considered at most once.
		int travellers = 0;
		boolean finished = false;
		for (Iterator iter = obj.getShop().iterator(); !finished;) {
			boolean enterprise = false;
			boolean traveller = false;
			ShopType shop = null;
			
			// Past the last shop, both flags are forced on so that any remark not yet written
			// lands after the shop rows. The shop stays null, but the row block below is skipped
			// because finished is true.
			if (!iter.hasNext()) {
				enterprise = true;
				traveller = true;
				finished = true;
			} else {
				shop = (ShopType)iter.next();

				// A shop counts for the enterprise remark when its category IDnum is at or above
				// CATEGORY_ENTERPRISE, and for the traveller remark at or above
				// CATEGORY_TRAVELLER. The remark row is written just before the first such shop in
				// list order.
				if (Shop.getCategory(shop).getIDnum().intValue() >= Shop.CATEGORY_ENTERPRISE) {
					if (0 == enterprises) {
						enterprise = true;
					}
				}
				
				if (Shop.getCategory(shop).getIDnum().intValue() >= Shop.CATEGORY_TRAVELLER) {
					if (0 == travellers) {
						traveller = true;
					}
				}
			}

			if (enterprise && 0 == enterprises) {
				// The counter is raised even when the town has no enterprises remark, so a missing
				// remark is not looked up again for later shops.
				if (null != Town.getEnterprisesRemark(obj)) {
					tdb.add(tf.formatTableFullTextRow(Town.getEnterprisesRemark(obj), null));
				}
				enterprises++;
			}
			if (traveller && 0 == travellers) {
				final String txt = Town.getTravellersRemark(obj);
				if (null != txt) {
					// The travellers row pairs a localized label with the remark, whereas the
					// enterprises row above carries only the remark text.
					tdb.add(tf.formatTableFullTextRow(msg.getText("Town.Travellers"), txt));
				}
				travellers++;
			}

			if (!finished) {
				tdb.add(tf.beginTableRow());

				String specialty = "";
			    
				// For traveller shops the category name fills the specialty column and the
				// specialty name fills the details column. Other shops show their specialty name,
				// falling back to the category name when it is empty, and their own name as the
				// details when that is neither null nor empty.
				final ShopCategoryType shopCategory = Shop.getCategory(shop);
				if (shopCategory.getIDnum().intValue() == Shop.CATEGORY_TRAVELLER) {
					specialty = shopCategory.getName();
				} else {
					final String specialtyName = Shop.getSpecialtyName(shop);
					if (specialtyName.equals("")) {
						specialty = shopCategory.getName();
					} else {
						specialty = specialtyName;
					}
				}
				tdb.add(tf.formatTableCell(cis[0], specialty));

				String details = "";
				if (Shop.getCategory(shop).getIDnum().intValue() == Shop.CATEGORY_TRAVELLER) {
					details = Shop.getSpecialtyName(shop);
				} else {
					final String det = shop.getName();
					if (!CollectionUtil.isNullOrEmpty(det)) {
						details = det;
					}
				}
				tdb.add(tf.formatTableCell(cis[1], details));
				tdb.add(tf.formatTableCell(cis[2], getContentText((PersonType)shop.getChief(), tf)));
				tdb.add(tf.formatTableCell(cis[3], Shop.getPricingName(shop)));
				tdb.add(tf.formatTableCell(cis[4], Shop.getQualityName(shop)));
			
				tdb.add(tf.endTableRow());
			}
		}
		
		// Do marketdays
		tdb.add(tf.formatTableFullTextRow(msg.getText("Town.MarketdaysPerMonth"),
			Town.getMarketDaysRemark(obj)));

		tdb.endTable();
	}
	public String getHeadingText(final Weather w, final TextDocumentBuilder tb) {
		// Reuses the twelve-month calendar heading for the weather's date, so weather and calendar
		// share one heading text.
		return getHeadingText(new DSADateCalendarTwelve(w.getDate()), tb);
	}
	/**
	 * Returns an empty string when the weather has no table entry. Otherwise the wind and
	 * temperature values also serve as indices into the weather data's description lists, so wind
	 * 3 picks the fourth wind strength description.
	 */
	public String getContentText(final Weather w, final TextFormatter tf) {
		final Messages msg = DSAEnv.instance().messages();
		final StringBuffer result = new StringBuffer(); 
		final WeatherTableEntryType x = w.getTableEntry();
		if (null != x) {
			result.append(msg.getText(new I18NStringWithFillIns(
				"Weather.Weather",
				null, new String[] {
					TextFormatter.format(w.getWeather(), 2).toString(),
					TextFormatter.format(w.getWind(), 1).toString(),
					TextFormatter.format(w.getTemperature(), 1).toString(),
					x.getName(),
					toStringValue(getWeather().getWindStrengthDescription().get(w.getWind())),
					toStringValue(getWeather().getTemperatureDescription().get(w.getTemperature()))
				} )));
		}
		return result.toString();
	}

	/**
	 * Unwraps a JAXBElement recursively and converts its value. Strings are parsed, so "2.5" gives
	 * 2.5 and a non-numeric string throws NumberFormatException. Double, Float and Integer values
	 * are widened, and any other type, including null, gives 0.
	 */
	public static double toDoubleValue(Object obj) {
		double result = 0;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = toDoubleValue(element.getValue());
		} else if (obj instanceof String) {
			result = Double.parseDouble((String)obj);			
		} else if (obj instanceof Double) {
			result = ((Double)obj).doubleValue();			
		} else if (obj instanceof Float) {
			result = ((Float)obj).doubleValue();			
		} else if (obj instanceof Integer) {
			result = ((Integer)obj).doubleValue();			
		}
		return result;
	}

	/**
	 * Identity conversion of an <code>int</code>, the counterpart of {@link #toIntValue(Object)}
	 * for values that are already primitive.
	 * @param obj an <code>int</code>
	 * @return an <code>int</code>
	 * @see #toIntValue(Object)
	 */
	 public static int toIntValue(int obj) {
		return obj;
	}
	
	/**
	 * A JAXBElement must wrap an Integer, since its value is cast without further checks. Strings
	 * are parsed as integers, so "7" gives 7 and "7.0" throws NumberFormatException. Every other
	 * input gives 0.
	 */
	public static int toIntValue(Object obj) {
		int result = 0;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = ((Integer)element.getValue()).intValue();
		} else if (obj instanceof String) {
			result = Integer.parseInt((String)obj);			
		} else if (obj instanceof Integer) {
			result = ((Integer)obj).intValue();			
		}
		return result;
	}
	/**
	 * Converts to String of <code>obj</code> or <code>null</code>.
	 * @param obj an Object
	 * @return a String representation of <code>obj</code>.
	 */
	public static String toStringValue(final Object obj) {
		// A JAXBElement's value is cast to String, and strings are returned unchanged. Among
		// XmlEnum types only Color yields its XML value; other enums and all other types give
		// null. The argument must be non-null, because the enum test calls getClass on it.
		String result = null;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = (String)element.getValue();
		} else if (obj instanceof String) {
			result = (String)obj;
		} else if (obj.getClass().isAnnotationPresent(XmlEnum.class)) {
			if (obj instanceof Color) {
				result = ((Color)obj).value();
			}
		}
		return result;
	}
	/**
	 * Unwraps a JAXBElement by casting its value to List, and returns a list unchanged. Any other
	 * input gives null.
	 */
	public static List<?> toListValue(final Object obj) {
		List result = null;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = (List)element.getValue();
		} else if (obj instanceof List) {
			result = (List)obj;
		}
		return result;
	}
	/**
	 * Uses the same unwrap-or-pass-through scheme as toListValue, giving null for other types.
	 */
	public static PersonNamePartType toPersonNamePartValue(final Object obj) {
		PersonNamePartType result = null;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = (PersonNamePartType)element.getValue();
		} else if (obj instanceof PersonNamePartType) {
			result = (PersonNamePartType)obj;
		}
		return result;
	}
	/**
	 * Uses the same unwrap-or-pass-through scheme as toPersonNamePartValue, giving null for other
	 * types.
	 */
	public static QuestTextPartType toQuestTextPartValue(final Object obj) {
		QuestTextPartType result = null;
		if (obj instanceof JAXBElement) {
			final JAXBElement element = (JAXBElement)obj;
			result = (QuestTextPartType)element.getValue();
		} else if (obj instanceof QuestTextPartType) {
			result = (QuestTextPartType)obj;
		}
		return result;
	}
	/**
	 * Get an object by ID number from a list of objects. An object will be found if and only if
	 * it's ID number corresponds with the parameter.
	 * @param l a list of objects that extend BusinessObjectType
	 * @param IDnum the ID number of the object to find
	 * @return the BusinessObject requested, or <code>null</code> if there is no such object in
	 * 		<code>l</code>
	 */
	public static BusinessObjectType findBOByIDnum(final List<? extends BusinessObjectType> l,
			final int IDnum) {
		// A linear scan that returns the first entry whose IDnum matches.
		for (final ListIterator iter = l.listIterator(); iter.hasNext();) {
			final BusinessObjectType x = (BusinessObjectType)iter.next();
			if (x.getIDnum().intValue() == IDnum) {
				return x;
			}
		}
		return null;
	}

	/** Find an object by ID in a list. */
	public static BusinessObjectType findBOByID(final List<? extends BusinessObjectType> l,
			final String ID) {
		// Entries without an ID are skipped, so a null argument never matches. The first match
		// ends the scan.
		BusinessObjectType result = null;
		for (final ListIterator iter = l.listIterator(); iter.hasNext();) {
			final BusinessObjectType x = (BusinessObjectType)iter.next();
			final String id = x.getID();
			if (null != id && id.equals(ID)) {
				result = x;
				break;
			}
		}
		return result;
	}

	/** Find an object by name in a list. */
	public static BusinessObjectType findBOByName(final List<? extends BusinessObjectType> l,
			final String name) {
		// Entries without a name are skipped, so a null name never matches. The first match ends
		// the scan.
		BusinessObjectType result = null;
		for (final ListIterator iter = l.listIterator(); iter.hasNext();) {
			final BusinessObjectType x = (BusinessObjectType)iter.next();
			final String n = x.getName();
			if (null != n && n.equals(name)) {
				result = x;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns an array of IDnum numbers of the objects in a list.
	 * @param bo a list of <code>BusinessObjectType</code> extenders
	 * @return an array containing the ID numbers of the objects in <code>bo</code>, in the same
	 * 		order as the business objects appear in <code>bo</code>. If <code>bo</code> is
	 * 		<code>null</code> the array length is 0.
	 */
	public static int[] toIDnumArray(final List<BusinessObjectType> bo) {
		final int[] result;
		if (null == bo) {
			result = new int[0];
		} else {
			// The size is read once and also bounds the loop, so the array is filled in list order
			// up to that size.
			final int s = bo.size();
			result = new int[s];
			Iterator iter = bo.iterator();
			for (int i = 0; iter.hasNext() && i < s; i++) {
				final BusinessObjectType o = (BusinessObjectType)iter.next();
				result[i] = o.getIDnum();
			}
		}
		return result;
	}
	/** Works like {@link #toIDnumArray(List)}, but for a single object; <code>null</code> gives an empty array. */
	public static int[] toIDnumArray(final BusinessObjectType obj) {
		final int[] result;
		if (null == obj) {
			result = new int[0];
		} else {
			result = new int[1];
			result[0] = obj.getIDnum();
		}
		return result;
	}
	/** Returns an array of the string values of the list entries, each prefixed with its two-digit index and ": ". */
	public static String[] toStringArrayWithCounter(final List<?> obj) {
		// The counter is post-incremented, so numbering starts at 0: ["a","b"] becomes the
		// formatted 0 and 1, each followed by ": " and the value. Entries that toStringValue
		// cannot convert appear as "null".
		int i = 0;
		final String[] result = new String[obj.size()];
		for (final Iterator iter = obj.iterator(); iter.hasNext();) {
			final Object o = iter.next();
			final String s = toStringValue(o);
			result[i] = TextFormatter.format(i++, 2) + ": " + s;
		}
		return result;
	}

	/**
	 * Option values depend on the element type. Business objects use their IDnum, and everything
	 * else uses its list position. selectedOption is compared with that value, so it is an IDnum
	 * for business object lists and a position otherwise. A TownType that is also a
	 * BusinessObjectType takes the first branch. A null list yields an empty select.
	 */
	public static String toHtmlSelect(final String name, final List<?> o, final int selectedOption) {
		final StringBuffer result = new StringBuffer();
		result.append("<select" +
				TextFormatter.htmlAttribute("id", name) +
				TextFormatter.htmlAttribute("name", name) + ">\n");
		if (null != o) {
			int j = 0;
			for (final Iterator iter = o.iterator(); iter.hasNext(); j++) {
				final Object obj = iter.next();
				int value = -1;
				String text = null;
				boolean selected = false;
				if (obj instanceof BusinessObjectType) {
					final BusinessObjectType bo = (BusinessObjectType)obj;
					value = bo.getIDnum();
					text = bo.getName();
				} else if (obj instanceof TownType) {
					final TownType t = (TownType)obj;
					value = j;
					text = t.getName();
				} else {
					value = j;
					text = obj.toString();
				}
				if (value == selectedOption) {
					selected = true;
				}
				result.append("<option" + TextFormatter.htmlAttribute("value", Integer.toString(value)));
				result.append(HtmlHelper.selectedIf(selected));
				result.append(">");
				result.append(text);
				result.append("</option>\n");
			}
		}
		result.append("</select>\n");
		return result.toString();
	}
	public static String toHtmlSelect(final String name, final List<?> o, final BusinessObjectType selected) {
		// A null selection maps to -1, which matches no option as long as no value equals -1.
		return toHtmlSelect(name, o, null == selected ? -1 : selected.getIDnum().intValue());
	}
	/**
	 * Option values are array indices, so selectedOption is an index. A null array yields an empty
	 * select.
	 */
	public static String toHtmlSelect(final String name, final String[] o, final int selectedOption) {
		final StringBuffer result = new StringBuffer();
		result.append("<select" +
				TextFormatter.htmlAttribute("id", name) +
				TextFormatter.htmlAttribute("name", name) + ">\n");
		if (null != o) {
			for (int j = 0; j < o.length; j++) {
				result.append("<option" + TextFormatter.htmlAttribute("value", Integer.toString(j)));
				result.append(HtmlHelper.selectedIf(j == selectedOption));
				result.append(">");
				result.append(o[j]);
				result.append("</option>\n");
			}
		}
		result.append("</select>\n");
		return result.toString();
	}
	/**
	 * Collects the names in list order and hands them, with the selected array, to HtmlHelper. A
	 * null list gives an empty string.
	 */
	public static String toHtmlCheckList(final String fieldname, final List<? extends BusinessObjectType> l, final int[] selected) {
		final StringBuffer result = new StringBuffer();
		if (null != l) {
			final String[] items = new String[l.size()];
			int j = 0;
			for (final Iterator iter = l.iterator(); iter.hasNext() && j < items.length; j++) {
				final BusinessObjectType bo = (BusinessObjectType)iter.next();
				items[j] = bo.getName();
			}
			result.append(HtmlHelper.toHtmlCheckList(fieldname, items, selected));
		}
		return result.toString();
	}
	
	/** Checks that the ID numbers of the list entries are their positions in the list. */
	protected void checkBOs(final List<? extends BusinessObjectType> list) {
		// Asserts that the entry at each position has that position as its IDnum. When this holds,
		// list.get(n) finds the same entry as findBOByIDnum(list, n). An empty list passes.
		int i = 0;
		for (Iterator iter = list.iterator(); iter.hasNext(); i++) {
			final BusinessObjectType obj = (BusinessObjectType)iter.next();
			Assert.assertEquals(obj.getIDnum().intValue(), i);
		}
	}


	/**
	 * Not public; the instance to work with is obtained via {@link #instance()}.
	 */
	protected DSA() {
	}

	/** Returns a representantion of the object, using the toString() method and the JAXBWrapper. */
	public String outputObject(final Object o) {
		// Uses the wrapper loaded by init, or a fresh one if init never created it.
		// NoClassDefFoundError and IllegalArgumentException are logged, and their text is appended
		// instead of the dump.
		final StringBuffer result = new StringBuffer();
		final Logger logger = DSAEnv.instance().logger();
		try {
			result.append("Object=" + o.toString() + "\n");
			String dump = (null == jaxbWrapper ? new JAXBWrapper() : jaxbWrapper).marshalObject(o);
			result.append(dump);
			result.append("\nI've been here");
		} catch (NoClassDefFoundError e1) {
			logger.info(e1.toString());
			e1.printStackTrace();
			result.append(e1.toString());
		} catch (IllegalArgumentException e2) {
			logger.info(e2.toString());
			e2.printStackTrace();
			result.append(e2.toString());
		}
		return result.toString();
	}

    // -- DSAEnv interface

	/**
	 * Initializes the DSA and performs various consistency checks as appropriate.
	 * 
	 * @param me the DSA to initialize
	 */
	static void init(final DSA me) {
		// Package-level entry point so that DSAEnv, in this package, can run the private init.
		me.init();
	}

	private void init() {
		// Once the delegate is set, later calls do nothing. After a failed load the delegate stays
		// null, so a later call tries again.
		if (null == delegate) {
			final Logger logger = DSAEnv.instance().logger();
			try {
				final URL url;
				DataInputStream in = null;
				url = DSAEnv.instance().resources().getURLToResource(DATA_XML_FILENAME);
				logger.debug("Loading " + DATA_XML_FILENAME + " file from " + url);
				in = new DataInputStream(url.openStream());
				// The wrapper is assigned before loading, so it stays set even if loading fails,
				// and the factory methods below then depend on its isActive state.
				jaxbWrapper = new JAXBWrapper();
				try {
					delegate = jaxbWrapper.loadDsaType(in);
				} finally {
					// The stream is closed whether or not loading succeeds.
					in.close();
				}
			} catch (NoClassDefFoundError ncdfe) {
				// These errors are only logged, not rethrown, so startup continues with a null
				// delegate.
				logger.fatal("NoClassDefFoundError: " + ncdfe.getMessage(), ncdfe);
			} catch (IOException ioe) {
				logger.fatal("IOException: " + ioe.getMessage(), ioe);
			} catch (IllegalArgumentException iae) {
				logger.fatal("IllegalArgumentException: " + iae.getMessage(), iae);
			}
			if (null == delegate) {
				logger.fatal("Couldn't load XML data file.");
			} else {
				// The consistency checks run only after a successful load, and whatever the
				// assertions raise propagates out of init.
				check();
				logger.trace("Using XML data file.");
			}
		}
	}
	
	/** Checks whether o is a JAXB implementation class, i.e. annotated with {@link XmlAccessorType}. */
	public boolean isImpl(final Object o) {
		// The argument must be non-null. If the annotation class cannot be loaded, the
		// NoClassDefFoundError is caught and the answer is false.
		boolean result = false;
		try {
			if (o.getClass().isAnnotationPresent(XmlAccessorType.class)) {
				result = true;
			}
		} catch (NoClassDefFoundError e) {
			result = false;
		}
		return result;
	}
	private void logState() {
		DSAEnv.instance().logger().trace("JAXBWrapper" + (null == jaxbWrapper ? "=null" : jaxbWrapper.isActive() ? " is active" : " is inactive"));
	}
	public LanguageDistributionType createLanguageDistributionType() {
		logState();
		// Each factory logs the wrapper state first and returns null when the wrapper is missing
		// or inactive, so callers must handle a null result.
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createLanguageDistributionType();
	}
	public LanguageProbabilityType createLanguageProbabilityType() {
		logState();
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createLanguageProbabilityType();
	}
	public PersonType createPersonType() {
		logState();
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createPersonType();
	}
	public ShopType createShopType() {
		logState();
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createShopType();
	}
	public TempleType createTempleType() {
		logState();
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createTempleType();
	}
	public TownType createTownType() {
		logState();
		if (null == jaxbWrapper || !jaxbWrapper.isActive()) {
			return null;
		}
		return jaxbWrapper.createTownType();
	}
	
	// -- Delegate methods

	public List<DeityType> getDeity() {
		// These methods forward straight to the loaded delegate. Before a successful init they
		// throw NullPointerException.
		return delegate.getDeity();
	}

	public List<CalendarType> getCalendar() {
		return delegate.getCalendar();
	}

	public List<PlantCategoryType> getPlantCategory() {
		return delegate.getPlantCategory();
	}

	public List<TerrainType> getTerrain() {
		return delegate.getTerrain();
	}

	public List<String> getMoonPhase() {
		return delegate.getMoonPhase();
	}

	public List<TownSizeCategoryType> getTownSizeCategory() {
		return delegate.getTownSizeCategory();
	}

	public List<QualityCategoryType> getQualityCategory() {
		return delegate.getQualityCategory();
	}

	public List<String> getTempleDistribution() {
		return delegate.getTempleDistribution();
	}

	public List<SexType> getSex() {
		return delegate.getSex();
	}

	public List<LanguageType> getLanguage() {
		return delegate.getLanguage();
	}

	public List<ShopCategoryType> getShopCategory() {
		return delegate.getShopCategory();
	}

	public List<DayOfWeekType> getDayOfWeek() {
		return delegate.getDayOfWeek();
	}

	public List<ShopSpecialtyType> getShopSpecialty() {
		return delegate.getShopSpecialty();
	}

	public List<PlantType> getPlant() {
		return delegate.getPlant();
	}

	public List<HolidayType> getHoliday() {
		return delegate.getHoliday();
	}

	public List<RegionType> getRegion() {
		return delegate.getRegion();
	}

	public List<SeasonType> getSeason() {
		return delegate.getSeason();
	}

	public List<QualityNamesTableType> getQualityNamesTable() {
		return delegate.getQualityNamesTable();
	}

	public List<PricingCategoryType> getPricingCategory() {
		return delegate.getPricingCategory();
	}

	public List<MonthType> getMonth() {
		return delegate.getMonth();
	}

	public List<TownType> getTown() {
		return delegate.getTown();
	}

	public List<RandomDayEventTableEntryType> getRandomDayEventTableEntry() {
		return delegate.getRandomDayEventTableEntry();
	}

	public WeatherType getWeather() {
		return delegate.getWeather();
	}

	public void setWeather(WeatherType weather) {
		// The setters replace values on the delegate, so later getter calls on this DSA see the
		// new value.
		delegate.setWeather(weather);
	}

	public PubNameType getPubName() {
		return delegate.getPubName();
	}

	public void setPubName(PubNameType pubName) {
		delegate.setPubName(pubName);
	}

	public PersonNameType getPersonName() {
		return delegate.getPersonName();
	}

	public void setPersonName(PersonNameType personName) {
		delegate.setPersonName(personName);
	}

	public MapType getMap() {
		return delegate.getMap();
	}
	
	public void setMap(MapType map) {
		delegate.setMap(map);
	}

	public QuestTextType getQuestText() {
		return delegate.getQuestText();
	}

	public void setQuestText(QuestTextType questText) {
		delegate.setQuestText(questText);
	}

	// -- DSA test conditions
	
	protected void checkMoonPhases() {
		// getMoonPhaseString indexes this list by moon day, so its length must equal the number of
		// days in a moon month.
		Assert.assertEquals(DSADate.MOON_MONTH_DAYS, getMoonPhase().size());
	}
	/** Checks the language distributions of all regions. */
	protected void checkRegions() {
		for (Iterator iter = getRegion().iterator(); iter.hasNext();) {
			final RegionType region = (RegionType)iter.next();			
			// Each region's distribution is passed, together with this DSA, to
			// LanguageDistribution.checkLanguageProbability.
			LanguageDistribution.checkLanguageProbability(this, region.getLanguageDistribution());
		}
	}
	/** Checks the language distributions of all towns. */
	protected void checkTowns() {
		for (Iterator iter = getTown().iterator(); iter.hasNext();) {
			final TownType town = (TownType)iter.next();
			// Each town's distribution goes through the same probability check as the regions'.
			LanguageDistribution.checkLanguageProbability(this, town.getLanguageDistribution());
		}
	}
	public void check() {
		// The position checks for the master lists run before the distribution checks. Pub name
		// genders are checked only when pub name data is present.
		checkBOs(getDeity());
		checkBOs(getSeason());
		checkBOs(getMonth());
		checkBOs(getDayOfWeek());
		checkBOs(getCalendar());
		checkMoonPhases();
		checkBOs(getSex());
		checkBOs(getLanguage());
		checkBOs(getRegion());
		checkRegions();	
		checkBOs(getTerrain());
		checkBOs(getPlantCategory());
		checkBOs(getPlant());
		checkBOs(getShopCategory());
		checkBOs(getShopSpecialty());
		checkRegions();	
		checkTowns();
		
		if (null != getPubName()) {
			checkBOs(getPubName().getGender());
		}
	}

}
