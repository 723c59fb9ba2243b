/*
 * Renders each kind of view through Model.write without any GUI and checks the HTML against the
 * bundled data. The views covered are calendar dates, holidays over the year end, generated and
 * predefined towns, names, plants, quests, dice rolls and master data tables. JUnit creates a
 * fresh instance, and so a fresh Model, for each test. DSA.instance() is shared, so a test that
 * changes its data puts it back.
 */
package de.selvodor.dsatool.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.selvodor.dsatool.dsa.generated.DayOfWeekType;
import de.selvodor.dsatool.dsa.generated.DeityType;
import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.dsatool.dsa.generated.HolidayType;
import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.dsa.generated.PersonNamePatternType;
import de.selvodor.dsatool.dsa.generated.PlantType;
import de.selvodor.dsatool.dsa.generated.QuestTextPartType;
import de.selvodor.dsatool.dsa.generated.ShopType;
import de.selvodor.dsatool.dsa.generated.TempleType;
import de.selvodor.dsatool.dsa.generated.TownSizeCategoryType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.MathVector;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

/** Renders each view through Model as DSAToolMainWindow does and checks it against data.xml. */
class ModelViewsTest {

	private final DSA dsa = DSA.instance();
	private final Model model = new Model(true);

	private static int count(String text, String part) {
		// split with limit -1 keeps trailing empty strings, so a match at the end is also counted.
		// For example, "a<p>b<p>" splits into 3 parts, giving 2.
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	void dateShowsMonthWeekdayAndHolidayOfAKnownDay() throws DSAException {
		// 1 Travia 1000 BF is day 365090 after BF: weekday IDnum (365090 + 6) mod 7 = 4
		model.setFirstCalendarDay(1, 3, 1000, 0, 0, 4, 4, false);
		final String html = model.write("");
		final MonthType travia = dsa.getMonth().get(3);
		// Month index 3 appears as day 01 of month 04, together with both of its names and the
		// year padded to five digits.
		assertTrue(html.contains("01.04. (" + travia.getName() + "/" + travia.getNameInRealLife() + ") 01000 BF"));
		final String weekday = dsa.getDayOfWeek().get(4).getName();
		// The date's weekday must come no later in the text than any other weekday name.
		for (DayOfWeekType d : dsa.getDayOfWeek())
			assertTrue(html.indexOf(weekday) <= html.indexOf(d.getName()), d.getName());
		assertTrue(html.contains(dsa.getHoliday().get(1).getName()));
	}

	@Test
	void holidayOverTheYearEndAndACopiedDateWithItsOwnObservers() {
		// from the 3rd nameless day for 5 days, so up to 2 Praios of the next year
		final HolidayType yearEnd = new HolidayType() {
			{
				// The instance initializer fills fields of the data type directly. Month index 12
				// stands for the nameless days named in the comment above.
				month = dsa.getMonth().get(12);
				firstDay = 3;
				duration = 5;
			}
		};
		// This day number is the first Praios of year 1000, still inside the holiday.
		final DSADate firstPraios = new DSADate(1000 * DSADateCalendar.DAYS_PER_YEAR_BF);
		assertTrue(Holiday.isAtDate(yearEnd, firstPraios));
		// Two days later is 3 Praios, one day past the holiday's end.
		assertFalse(Holiday.isAtDate(yearEnd, new DSADate(1000 * DSADateCalendar.DAYS_PER_YEAR_BF + 2)));
		// An observer added to the clone must not show up on the original, so the two keep
		// separate observer lists.
		firstPraios.clone().addObserver((o, arg) -> { });
		assertEquals(0, firstPraios.countObservers());
	}

	@Test
	void townsOf36And5000InhabitantsShowTemplesShopsAndMap() {
		for (int inhabitants : new int[] { 36, 5000 }) {
			model.setTown("Teststadt", inhabitants, 1);
			final TownType town = model.getTown();
			final String html = model.write("");
			assertFalse(town.getTemple().isEmpty());
			assertFalse(town.getShop().isEmpty());
			for (TempleType temple : town.getTemple())
				assertTrue(html.contains("<td>" + ((DeityType)temple.getDeities().get(0)).getName() + "</td>"));
			for (ShopType shop : town.getShop())
				assertTrue(html.contains(Shop.getPricingName(shop) + "</td><td>" + Shop.getQualityName(shop)));
			// The map is expected to be 2 + round(√inhabitants) wide: 8 for 36 inhabitants, and 2
			// + 71 = 73 for 5000.
			final int side = 2 + (int)Math.round(Math.sqrt(inhabitants));
			// Counts lines made only of map characters and at least side long. The first line may
			// start with <pre>.
			final Matcher row = Pattern.compile("(?m)^(<pre>)?[ \u00aeMRT#^]{" + side + ",}$").matcher(html);
			int rows = 0;
			while (row.find())
				rows++;
			assertTrue(rows >= side, "map rows: " + rows);
		}
		final List<TownSizeCategoryType> categories = dsa.getTownSizeCategory();
		// 100000 inhabitants fall into the last size category.
		assertEquals(categories.get(categories.size() - 1), Town.calcSizeCategory(100000, true));
	}

	@Test
	void predefinedTownKeepsShopNamesAndLanguageSharesAreSet() {
		model.setTown(0);
		// Town 0 keeps a predefined shop name in its output.
		assertTrue(model.write("").contains("Tuchhaus am Hafen"));
		final LanguageDistributionType distribution = dsa.createLanguageDistributionType();
		LanguageDistribution.setLanguagePercentage(distribution, "LANGUAGE_GARETHI", 30f);
		assertEquals(30f, LanguageDistribution.getLanguagePercentage(distribution, "LANGUAGE_GARETHI"));
	}

	@Test
	void namesForALanguageEndWithItsSurnamePart() {
		final LanguageType bornlandish = Language.findByID("LANGUAGE_BORNLANDISH");
		model.setNamesModelForLanguageID(bornlandish.getIDnum());
		final String html = model.write("");
		List<String> surnames = null;
		for (PersonNamePatternType p : dsa.getPersonName().getName())
			if (p.getLanguage() == bornlandish)
				surnames = DSA.toPersonNamePartValue(p.getNamePart().get(p.getNamePart().size() - 1)).getPart();
		int names = 0;
		for (String surname : surnames)
			names += count(html, surname + "</td>");
		// Each of the 20 generated names must end with a surname from the last name part of the
		// Bornlandish pattern, followed by the cell's closing tag.
		assertEquals(20, names);
		// a copy gets names and a map position of its own
		final NamesModel copy = model.getNamesModel().clone();
		copy.recalculateNames();
		copy.setAventuriaMapPosition(MathVector.create(0.7, 0.3));
		// Recalculating and moving the copy leave the original's output and map position
		// unchanged.
		assertEquals(html, model.write(""));
		assertEquals(0.5, model.getNamesModel().getAventuriaMapPosition().get(0));
	}

	@Test
	void plantsAreFilteredByRegionTerrainAndMonth() {
		final int bornland = Region.findByID("REGION_BO").getIDnum();
		final int[] forest = DSA.toIDnumArray(Terrain.findByID("TERRAIN_FOREST"));
		model.setPlantsModel(bornland, forest, false, false, 0, false, 0);
		assertEquals(List.of("Wirselkraut", "Shurinknolle"), plantsIn(model.write("")));
		// With the last two arguments set to true and 2, the list shrinks to Wirselkraut alone.
		model.setPlantsModel(bornland, forest, false, false, 0, true, 2);
		assertEquals(List.of("Wirselkraut"), plantsIn(model.write("")));
		// An empty plant type yields null.
		assertNull(Plant.isThere(new PlantType(), Region.findByID("REGION_BO"), forest, false));
		final PlantType wirselkraut = dsa.getPlant().get(0);
		final String comment = wirselkraut.getComment();
		wirselkraut.setComment(null);
		try {
			// A plant without a comment must not print "null". The finally block restores the
			// shared data for the other tests.
			assertFalse(model.write("").contains("null"));
		} finally {
			wirselkraut.setComment(comment);
		}
	}

	private List<String> plantsIn(String html) {
		final List<String> result = new ArrayList<>();
		for (PlantType plant : dsa.getPlant())
			if (html.contains("#" + plant.getID() + "\">"))
				result.add(plant.getName());
		return result;
	}

	@Test
	void questTakesAPartOfEachPatternEntry() {
		model.changeQuest();
		final String html = model.write("");
		for (JAXBElement<Object> e : dsa.getQuestText().getQuestTextPattern().getQuestTextPart()) {
			final QuestTextPartType part = DSA.toQuestTextPartValue(e);
			// Each non-empty pattern entry must contribute at least one of its parts to the text.
			assertTrue(part.getPart().isEmpty() || part.getPart().stream().anyMatch(html::contains), part.getID());
		}
		assertEquals(2, count(html, "<p>"));
	}

	@Test
	void diceShowsRollAndResult() {
		final DiceRollType roll = new DiceRollType();
		roll.setNumber(3);
		roll.setOffset(2);
		model.rollDice(roll);
		final String html = model.write("");
		// Number 3 with offset 2 is shown as the heading "3W6+2".
		assertTrue(html.contains("<h1>3W6+2</h1>"));
		assertTrue(html.contains("<b>" + model.getDice().getResult() + "</b>"));
	}

	@Test
	void everyMasterDataTableHasARowPerEntry() {
		for (MasterDataModel.MasterDataType type : MasterDataModel.MasterDataType.values()) {
			model.getMasterDataModel().setMode(type);
			model.setMasterDataModel();
			final String html = model.write("");
			// Each table has one row per entry plus one header row.
			assertEquals(model.getMasterDataModel().getDataList().size() + 1, count(html, "<tr>"), type.name());
			assertFalse(html.contains(">null<"), type.name());
		}
	}
}
