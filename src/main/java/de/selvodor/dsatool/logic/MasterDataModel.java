package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.BusinessObjectType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.HtmlHelper;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;
import de.selvodor.tools.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

/**
 * Class to handle logical operation necessary for master data tables
 * 
 * 
 */
public class MasterDataModel implements Textable {
	private static Logger logger = DSAEnv.instance().logger();

	/**
	 * Message keys start with this prefix
	 */
	public static final String MESSAGE_PREFIX = "MasterData";

	/**
	 * Used to select which table to use
	 */
	public enum MasterDataType {
		/**
		 * The declaration order is part of the contract: ordinals index COLUMN_INFOS, back
		 * getMessageKey(int) and go into links as master_data_mode, so reordering or inserting
		 * constants changes what existing links open.
		 */
		CALENDAR("CalendarType"), DAY_OF_WEEK("DayOfWeekType"), DEITY("DeityType"), HOLIDAY("HolidayType"), LANGUAGE(
				"LanguageType"), MONTH("MonthType"), PLANT_CATEGORY("PlantCategoryType"), PLANT("PlantType"), REGION(
				"RegionType"), SEASON("SeasonType"), SEX("SexType"), SHOP_CATEGORY("ShopCategoryType"), SHOP_SPECIALTY(
				"ShopSpecialtyType"), TERRAIN("TerrainType"), TOWN_SIZE_CATEGORY("TownSizeCategoryType");

		/**
		 * Class names for the enumaration
		 */
		private final String className;

		MasterDataType(String aClassName) {
			className = aClassName;
		}
	};

	/**
	 * Return key prefix for the actual mode
	 * 
	 * @param aMasterDataType
	 *            mode to determine message key for
	 *            
	 * @return key for messages of the mode
	 */
	public static String getMessageKey(String aMasterDataType) {
		// The text is used as passed, so "True" gives "MasterData.True".
		return MESSAGE_PREFIX + "." + aMasterDataType;
	}

	/**
	 * Return key prefix for the actual mode
	 * 
	 * @param aMasterDataType
	 *            mode to determine message key for
	 *            
	 * @return key for messages of the mode
	 */
	public static String getMessageKey(int aMasterDataType) {
		// An index outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
		return getMessageKey(MasterDataType.values()[aMasterDataType]);
	}

	/**
	 * Return key prefix for the actual mode
	 * 
	 * @param aMasterDataType
	 *            mode to determine message key for
	 *            
	 * @return key for messages of the mode
	 */
	public static String getMessageKey(MasterDataType aMasterDataType) {
		// CALENDAR gives "MasterData.CalendarType".
		return MESSAGE_PREFIX + "." + aMasterDataType.className;
	}

	/**
	 * Return key prefix for the actual mode
	 * 
	 * @return key for messages of the mode
	 */
	public String getMessageKey() {
		// The mode must not be null here.
		return MESSAGE_PREFIX + "." + mode.className;
	}

	private MasterDataType mode = MasterDataType.CALENDAR;

	/**
	 * Returns the mode
	 * 
	 * @return master data type used for this table
	 */
	public MasterDataType getMode() {
		return mode;
	}

	/**
	 * Sets the mode
	 * 
	 * @param aMode master data type to use for this table
	 */
	public void setMode(MasterDataType aMode) {
		mode = aMode;
	}

	/**
	 * Returns the value list for the given mode
	 * 
	 * @return list of business types
	 */
	public List<?> getDataList() {
		List<?> result = null;
		DSA dsa = DSA.instance();

		// A null mode, which setMode accepts, makes this switch throw a NullPointerException.
		switch (mode) {
		case CALENDAR:
			result = dsa.getCalendar();
			break;
		case DAY_OF_WEEK:
			result = dsa.getDayOfWeek();
			break;
		case DEITY:
			result = dsa.getDeity();
			break;
		case HOLIDAY:
			result = dsa.getHoliday();
			break;
		case LANGUAGE:
			result = dsa.getLanguage();
			break;
		case MONTH:
			result = dsa.getMonth();
			break;
		case PLANT_CATEGORY:
			result = dsa.getPlantCategory();
			break;
		case PLANT:
			result = dsa.getPlant();
			break;
		case REGION:
			result = dsa.getRegion();
			break;
		case SEASON:
			result = dsa.getSeason();
			break;
		case SEX:
			result = dsa.getSex();
			break;
		case SHOP_CATEGORY:
			result = dsa.getShopCategory();
			break;
		case SHOP_SPECIALTY:
			result = dsa.getShopSpecialty();
			break;
		case TERRAIN:
			result = dsa.getTerrain();
			break;
		case TOWN_SIZE_CATEGORY:
			result = dsa.getTownSizeCategory();
			break;
		default:
			// This is reached only by a constant missing from the cases above, and null is
			// returned then.
			Assert.assertTrue(false); // just in case
			break;
		}

		return result;
	}

	/**
	 * @return the class name from the passed class, without the package and without a trailing "Impl"
	 * 
	 * @param aBusinessType businessType to get class name for
	 */
	protected static String getClassName(Class<?> aBusinessType) {
		String[] parts;
		String result;

		// Only the part after the last dot is kept, and one trailing "Impl" (4 characters) is
		// removed, so "a.b.CalendarTypeImpl" gives "CalendarType"; nested classes keep their "$"
		// part.
		parts = aBusinessType.getName().split("\\.");
		result = parts[parts.length - 1];
		if (result.endsWith("Impl")) {
			result = result.substring(0, result.length() - 4);
		}

		return result;
	}

	/**
	 * Finds the mode for the given (implementation) class
	 * 
	 * @return value for mode
	 * 
	 * @param aBusinessType business type implementation to get the mode for
	 */
	public static MasterDataType findMode(Class<?> aBusinessType) {
		MasterDataType result;
		String className;

		result = null;
		className = getClassName(aBusinessType);

		// The first type in declaration order whose class name is a prefix wins, and the loop
		// stops there; the result is null when nothing matches.
		for (int i = 0; i < MasterDataType.values().length && null == result; i++) {
			if (className.startsWith(MasterDataType.values()[i].className)) {
				result = MasterDataType.values()[i];
			}
		}

		return result;
	}

	/**
	 * Return href to the given business object.
	 * 
	 * @return HREF to the entry
	 * 
	 * @param aBusinessObject object to get URI to
	 */
	public static String getHRefFor(BusinessObjectType aBusinessObject) {
		String result;
		
		result = HtmlHelper.addParameter("index.jsp", "action", "masterdata");
		// findMode returns null for a class that matches no type, and ordinal() then throws; for
		// example, an object with ID "x" of a calendar class yields index.jsp with
		// action=masterdata, master_data_mode=0 and the fragment "#x".
		result = HtmlHelper.addParameter(result, "master_data_mode",
				Integer.toString(findMode(aBusinessObject.getClass()).ordinal()));
		result += "#" + aBusinessObject.getID();
		
		return result;
	}

	/**
	 * Returns the content of the table.
	 */
	@Override
	public String getContentText(TextDocumentBuilder aBuilder) {
		StringBuffer result;
		TextFormatter tf;
		ColumnInfo[] columnInfos;
		List<?> dataList;
		Class<?> dataClass;

		result = new StringBuffer();
		tf = aBuilder.tf();
		// Rows of COLUMN_INFOS are picked by the enum ordinal, so the rows must stay in the same
		// order as the MasterDataType constants, or a table gets another type's getters.
		columnInfos = COLUMN_INFOS[mode.ordinal()];
		dataList = getDataList();
		// The getters are looked up on the first element's class only, so all elements are expected
		// to share that class; an element of another class makes invoke throw, and that cell shows
		// "null". An empty list gives a table without rows.
		dataClass = dataList.isEmpty() ? null : dataList.get(0).getClass();

		result.append(tf.beginTable("table0", new TextFormatter.TableInfo(aBuilder, true, true, TextFormatter.htmlAttribute("class",
				"dsatool"), null)));

		result.append(tf.formatTableHeading(columnInfos));

		result.append(tf.beginTableBody());

		for (Object data : dataList) {
			result.append(tf.beginTableRow());
			for (int columnIdx = 0; columnIdx < columnInfos.length; columnIdx++) {
				String value;
				int cellFormatMode;

				// This text stays in the cell when any reflective step throws; the exception is
				// printed and the row is still written.
				value = "null";
				// cell format: 0 for text, 1 for booleans, 2 for other values
				cellFormatMode = 0;
				try {
					String getterName;
					Object returnValueObject;

					getterName = columnInfos[columnIdx].getter;
					returnValueObject = dataClass.getMethod(getterName, (Class[]) null).invoke(data,
							(Object[]) null);
					// A null value gives an empty cell, not the text "null".
					if (null == returnValueObject) {
						value = "";
					} else if (returnValueObject instanceof String) {
						value = returnValueObject.toString();
						// ID strings become anchors named after themselves, which is what the "#"
						// fragment built in getHRefFor points at; all other strings are escaped.
						if (getterName.equals("getID")) {
							value = tf.anchor(value, value);
						} else {
							value = tf.sgmlify(value);
						}
					} else if (DSA.instance().isImpl(returnValueObject)) {
						if (returnValueObject instanceof BusinessObjectType) {
							BusinessObjectType object;
							String hRef;

							object = (BusinessObjectType) returnValueObject;

							hRef = getHRefFor(object);

							value = tf.href(hRef, object.getName());
						} else {
							value = "!" + returnValueObject.getClass().getName();
						}
					} else if (returnValueObject instanceof List) {
						value = "List not implemented";
					} else if (returnValueObject.getClass().equals(BOOLEAN_CLASS)) {
						Boolean boolObject = (Boolean) returnValueObject;
						value = DSAEnv.instance().messages().getText(
								boolObject ? getMessageKey("True") : getMessageKey("False"));
						cellFormatMode = 1;
					} else {
						// Numbers and other values use toString and get format mode 2.
						value = returnValueObject.toString();
						cellFormatMode = 2;
					}
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}

				result.append(tf.formatTableCell(columnInfos[columnIdx], value, cellFormatMode));
			}

			result.append(tf.endTableRow());
		}

		result.append(tf.endTableBody());

		result.append(tf.endTable());

		return result.toString();
	}

	/**
	 * @see de.selvodor.tools.Textable#getHeadingText(de.selvodor.tools.TextDocumentBuilder)
	 */
	@Override
	public String getHeadingText(TextDocumentBuilder aBuilder) {
		// The heading is the message for the current mode's key, such as
		// "MasterData.CalendarType".
		return aBuilder.messages().getText(getMessageKey());
	}

	/**
	 * Base constants for column width
	 */
	private static final int COLUMN_WIDTH_IDNUM = 3;
	/**
	 * These are the default column lengths shared by most tables; columns with special widths give
	 * literal values instead.
	 */
	private static final int COLUMN_WIDTH_NAME = 32;
	private static final int COLUMN_WIDTH_ABBR = 5;
	private static final int COLUMN_WIDTH_REFERENCE = 40;

	/**
	 * ColumnInfo record, adds the master data mode and the getter to TextFormatter.ColumnInfo
	 */
	public static class ColumnInfo extends TextFormatter.ColumnInfo {
		/**
		 * Which master data mode does it belong to
		 */
		public MasterDataType mode = null;
		/**
		 * Getter name to determine this value
		 */
		public String getter = null;

		/**
		 * This leaves mode and getter null, so the heading lookup throws unless a heading name is
		 * set first.
		 */
		public ColumnInfo() {
		}

		/**
		 * The column width is not set here and keeps the inherited default.
		 */
		public ColumnInfo(MasterDataType aMode, String aGetter) {
			mode = aMode;
			getter = aGetter;
		}

		public ColumnInfo(MasterDataType aMode, String aGetter, int aColumnDefaultLength) {
			mode = aMode;
			getter = aGetter;
			columnDefaultLength = aColumnDefaultLength;
		}

		/**
		 * Returns the heading name, initializes it with the heading key, if not set yes
		 * 
		 * @return the headingName
		 */
		@Override
		public String getHeadingName() {
			// The heading is resolved on first access and stored, so later calls return the stored
			// name without another message lookup.
			initNameAndToolTip();

			return super.getHeadingName();
		}

		/**
		 * Returns the heading tool tip, initializes with a default value, if not set yet
		 * 
		 * @return the headingToolTip
		 */
		@Override
		public String getHeadingToolTip() {
			initNameAndToolTip();

			return super.getHeadingToolTip();
		}

		protected void initNameAndToolTip() {
			String headingName;

			// It is possible, that the column name was already set!
			if (null == super.getHeadingName()) {
				Messages messages;
				String headingKeyBase;
				String headingKey;

				messages = DSAEnv.instance().messages();

				headingKeyBase = getHeadingKeyBase();
				headingKey = getHeadingKey();
				// Without a message key the bare key base is shown as the heading and no tool tip
				// is set.
				headingName = headingKeyBase;

				if (null != headingKey) {
					headingName = messages.getText(headingKey, null);
					setHeadingToolTip(messages.getShortDescription(headingKey));
				}

				setHeadingName(headingName);
			}
		}

		protected String getHeadingKey() {
			String result;
			Messages messages;
			String headingKeyBase;

			messages = DSAEnv.instance().messages();

			headingKeyBase = getHeadingKeyBase();
			result = headingKeyBase;
			// Keys are tried in this order: the bare base, then "MasterData.<ClassName>.<base>",
			// then "MasterData.<base>"; for getter "getName" in DEITY that is "Name",
			// "MasterData.DeityType.Name", "MasterData.Name". A null from getText means the key is
			// missing, and null is returned when none exists.
			if (null == messages.getText(result, null)) {
				result = MasterDataModel.getMessageKey(mode) + "." + headingKeyBase;
				if (null == messages.getText(result, null)) {
					result = MESSAGE_PREFIX + "." + headingKeyBase;
					if (null == messages.getText(result, null)) {
						result = null;
					}
				}
			}

			return result;
		}

		protected String getHeadingKeyBase() {
			String result;

			result = null;
			// A heading name that is already set wins over the getter; otherwise one leading "get"
			// or "is" is removed, so "isHasYearZero" gives "HasYearZero" and "getIDnum" gives
			// "IDnum".
			if (null != headingName) {
				result = headingName;
			} else if (getter.startsWith("get")) {
				result = getter.substring(3);
			} else if (getter.startsWith("is")) {
				result = getter.substring(2);
			} else {
				result = getter;
			}

			return result;
		}
	}

	/**
	 * Column infos for each master data type, indexed by the ordinal of the type
	 */
	private static final ColumnInfo[][] COLUMN_INFOS = {
			/* CALENDAR */
			{ new ColumnInfo(MasterDataType.CALENDAR, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.CALENDAR, "getName", 38),
					new ColumnInfo(MasterDataType.CALENDAR, "getPositiveUnitName", 25),
					new ColumnInfo(MasterDataType.CALENDAR, "getNegativeUnitName", 25),
					new ColumnInfo(MasterDataType.CALENDAR, "getYearZeroBFis", 9),
					new ColumnInfo(MasterDataType.CALENDAR, "isHasYearZero", 6), },
			/* DAY_OF_WEEK */
			{ new ColumnInfo(MasterDataType.DAY_OF_WEEK, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.DAY_OF_WEEK, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.DAY_OF_WEEK, "getAbbr", COLUMN_WIDTH_ABBR),
					new ColumnInfo(MasterDataType.DAY_OF_WEEK, "getNameInRealLife", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.DAY_OF_WEEK, "getAbbrInRealLife", COLUMN_WIDTH_ABBR), },
			/* DEITY */
			{ new ColumnInfo(MasterDataType.DEITY, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.DEITY, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.DEITY, "getAbbr", COLUMN_WIDTH_ABBR), },
			/* HOLIDAY */
			{ new ColumnInfo(MasterDataType.HOLIDAY, "getMonth", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.HOLIDAY, "getFirstDay", 2),
					new ColumnInfo(MasterDataType.HOLIDAY, "getDuration", 2),
					new ColumnInfo(MasterDataType.HOLIDAY, "getName", 80),
			new ColumnInfo(MasterDataType.HOLIDAY, "getRemark", 110) },
			/* LANGUAGE */
			{ new ColumnInfo(MasterDataType.LANGUAGE, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.LANGUAGE, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.LANGUAGE, "getAbbr", COLUMN_WIDTH_ABBR),
					new ColumnInfo(MasterDataType.LANGUAGE, "getFemalePercentage", 5), },
			/* MONTH */
			{ new ColumnInfo(MasterDataType.MONTH, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.MONTH, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.MONTH, "getDeity", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.MONTH, "getNameInRealLife", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.MONTH, "getAbbrInRealLife", COLUMN_WIDTH_ABBR),
					new ColumnInfo(MasterDataType.MONTH, "getSeason", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.MONTH, "getDuration", 2)
			},
			/* PLANT_CATEGORY */
			{ new ColumnInfo(MasterDataType.PLANT_CATEGORY, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.PLANT_CATEGORY, "getName", COLUMN_WIDTH_NAME), },
			/* PLANT */
			{
					new ColumnInfo(MasterDataType.PLANT, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.PLANT, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.PLANT, "getCategory", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.PLANT, "getRegionsDescription", 105),
					new ColumnInfo(MasterDataType.PLANT, "getTerrainsDescription", 70),
					new ColumnInfo(MasterDataType.PLANT, "getHowHardToFind", 3),
					new ColumnInfo(MasterDataType.PLANT, "getHarvestTimeDescription", 65),
					new ColumnInfo(MasterDataType.PLANT, "getComment", 85),
					new ColumnInfo(MasterDataType.PLANT, "getReference", COLUMN_WIDTH_REFERENCE) },
			/* REGION */
			{ new ColumnInfo(MasterDataType.REGION, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.REGION, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.REGION, "getAbbr", COLUMN_WIDTH_ABBR),
					new ColumnInfo(MasterDataType.REGION, "getDescription", 60),
					new ColumnInfo(MasterDataType.REGION, "getMainLanguage", COLUMN_WIDTH_NAME), },
			/* SEASON */
			{ new ColumnInfo(MasterDataType.SEASON, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.SEASON, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.SEASON, "getAbbr", COLUMN_WIDTH_ABBR), },
			/* SEX */
			{ new ColumnInfo(MasterDataType.SEX, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.SEX, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.SEX, "getAbbr", COLUMN_WIDTH_ABBR), },
			/* SHOP_CATEGORY */
			{ new ColumnInfo(MasterDataType.SHOP_CATEGORY, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.SHOP_CATEGORY, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.SHOP_CATEGORY, "getChiefTitle", COLUMN_WIDTH_NAME), },
			/* SHOP_SPECIALTY */
			{ new ColumnInfo(MasterDataType.SHOP_SPECIALTY, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.SHOP_SPECIALTY, "getName", COLUMN_WIDTH_NAME),
					new ColumnInfo(MasterDataType.SHOP_SPECIALTY, "getShopCategory", COLUMN_WIDTH_NAME), },
			/* TERRAIN */
			{ new ColumnInfo(MasterDataType.TERRAIN, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.TERRAIN, "getName", COLUMN_WIDTH_NAME), },
			/* TOWN_SIZE_CATEGORY */
			{ new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getIDnum", COLUMN_WIDTH_IDNUM),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getMinimumNumberOfInhabitants"),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getEnterprisesRemark", 85),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getTravellersRemark", 35),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getMarketDaysRemark", 40),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getQuality", 2),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getPricesMerchands", 2),
					new ColumnInfo(MasterDataType.TOWN_SIZE_CATEGORY, "getPricesHandcrafts", 2) }, };

	/**
	 * Class of Boolean, compared against the class of returned values
	 */
	protected static final Class<?> BOOLEAN_CLASS = new Boolean(false).getClass();
}
