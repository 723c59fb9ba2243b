/*
 * Holds the parameters of a plant search (region, terrain IDnums, availability and botany test
 * flags with a success value, and an optional month) and turns them into a result table.
 * recalculate() hands the current parameters to Plant.whatPlantsAreThere and stores the per-plant
 * array in plants. getContentText and getPlantsText only read that stored array, and plants is
 * assigned nowhere else, so recalculate() must have run before either is called. Setters change
 * parameters without touching the result, which keeps the old values until the next recalculate().
 * clone() gives the copy its own terrain ID array but shares every other reference.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.dsa.generated.PlantCategoryType;
import de.selvodor.dsatool.dsa.generated.PlantType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.TerrainType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;

import java.util.Objects;

/**
 * Model, um Pflanzen und Kräuter zu suchen
 */
public class PlantsModel implements Cloneable, Textable
{
	/**
	 * Looked up once per instance; if no region has this ID, findByIDorDefault falls back to the
	 * default region, or else to the first region in the list.
	 */
	private RegionType region = Region.findByIDorDefault("REGION_BO");
	private int[] terrainIDs;
	private boolean isToTestForTerrainProbability = false;
	private boolean isToTestForBotany = false;
	private int testForBotanySuccess = 15;
	private boolean isToFilterForDate = false;
	/**
	 * The first month in the master data list; it only reaches the search while isToFilterForDate
	 * is set.
	 */
	private MonthType month = DSA.instance().getMonth().get(0);

	/** Ergebnis: Welche Pflanzen sind da, wie schwer? */
	private int[][] plants;

	public PlantsModel()
	{
		// The default search covers a single terrain, the forest, converted to its IDnum array.
		terrainIDs = DSA.toIDnumArray(Terrain.findByID("TERRAIN_FOREST"));
	}

	public RegionType getRegion()
	{
		return region;
	}

	public void setRegion(RegionType region)
	{
		this.region = region;
	}

	public int[] getTerrainIDs()
	{
		return terrainIDs;
	}

	public void setTerrainIDs(int[] terrainIDs)
	{
		// The array is stored as given, so later changes the caller makes to it show up in this
		// model.
		this.terrainIDs = terrainIDs;
	}

	public boolean isToTestForTerrainProbability()
	{
		return isToTestForTerrainProbability;
	}

	public void setToTestForTerrainProbability(boolean isToTestForTerrainProbability)
	{
		this.isToTestForTerrainProbability = isToTestForTerrainProbability;
	}

	public boolean isToTestForBotany()
	{
		return isToTestForBotany;
	}

	public void setToTestForBotany(boolean isToTestForBotany)
	{
		this.isToTestForBotany = isToTestForBotany;
	}

	public int getTestForBotanySuccess()
	{
		return testForBotanySuccess;
	}

	public void setTestForBotanySuccess(int testForBotanySuccess)
	{
		// Passed to the search on every recalculate(), but the criteria text shows it only when
		// isToTestForBotany is set.
		this.testForBotanySuccess = testForBotanySuccess;
	}

	public boolean isToFilterForDate()
	{
		return isToFilterForDate;
	}

	public void setToFilterForDate(boolean isToFilterForDate)
	{
		this.isToFilterForDate = isToFilterForDate;
	}

	public MonthType getMonth()
	{
		return month;
	}

	public void setMonth(MonthType month)
	{
		this.month = month;
	}

	/**
	 * Ergebnis, welche Pflanzen da sind.
	 *
	 * Das Ergebnis ist ein Array, wobei der Index die IDnum der Pflanze ist. Der Eintrag ist <code>null</code>, wenn die
	 * Pflanze nicht gefunden wurde, sonst enthält er die IDnum des Geländes und den zugehörigen Wert.
	 *
	 * @return Ergebnis
	 */
	public int[][] getPlants()
	{
		return plants;
	}

	/**
	 * Neuberechnen.
	 *
	 * {@link #getPlants()} wird mit den aktuell gesetzten Parametern neu berechnet.
	 */
	public void recalculate()
	{
		// The month is passed only while the date filter is on; otherwise null goes in, so a
		// stored month has no effect with the filter off.
		plants =
			Plant.whatPlantsAreThere(
				region,
				terrainIDs,
				testForBotanySuccess,
				isToTestForTerrainProbability,
				isToTestForBotany,
				isToFilterForDate ? month : null);
	}

	/**
	 * Erzeugt eine Tabelle der Plants.
	 *
	 * @param builder Erzeuger
	 * @return Tabelle
	 */
	public String getPlantsText(TextDocumentBuilder builder)
	{
		StringBuffer result = new StringBuffer();
		TextFormatter tf = builder.tf();
		final Messages messages = builder.messages();

		// The heading of the remark column joins three message texts with "; ", matching the three
		// parts that each row's remark cell combines below.
		String plantRemark =
			messages.getText(
				new I18NStringWithFillIns(
					"PlantsModel.Remark",
					"%0; %1; %2",
					new I18NStringWithFillIns[] {
						new I18NStringWithFillIns("MasterData.RegionsDescription", null, null),
						new I18NStringWithFillIns("MasterData.HarvestTimeDescription", null, null),
						new I18NStringWithFillIns("MasterData.Remark", null, null)}));

		// Cells below pick their column by index, so this order (botany difficulty, terrain,
		// plant, category, remark, reference) must stay in step with the cell calls in the loop.
		final TextFormatter.ColumnInfo[] columnInfos =
			{
				new TextFormatter.ColumnInfo(2, 2, messages, "PlantsModel.Botany"),
				new TextFormatter.ColumnInfo(12, 0, messages, "PlantsModel.Terrain"),
				new TextFormatter.ColumnInfo(30, 0, messages, "DSA.Plant"),
				new TextFormatter.ColumnInfo(10, 0, messages, "PlantsModel.PlantCategory"),
				new TextFormatter.ColumnInfo(135, 0, plantRemark),
				new TextFormatter.ColumnInfo(35, 0, messages, "MasterData.Reference")};

		result.append(
			tf.beginTable(
				"table" + 0,
				new TextFormatter.TableInfo(builder, true, true, TextFormatter.htmlAttribute("class", "dsatool"), columnInfos)));
		result.append(tf.formatTableHeading(columnInfos));
		result.append(tf.beginTableBody());
		// Index i is the plant IDnum; a null entry is a plant not found and produces no row.
		for (int i = 0; i < plants.length; i++)
		{
			if (null != plants[i])
			{
				PlantType plant = Plant.findByIDnum(i);
				PlantCategoryType plantCategory = (PlantCategoryType)plant.getCategory();
				// Entry [0] holds the IDnum of the terrain where the plant was found, entry [1]
				// the value shown in parentheses after the terrain link.
				TerrainType terrain = Terrain.findByIDnum(plants[i][0]);
				DSA dsa = DSA.instance();

				// Fills "%0(%1)" with the terrain name, formatted and linked to its master data
				// page, and the found value, giving "link(value)".
				String terrainText =
					messages
						.getText(
							new I18NStringWithFillIns(
								"PlantsModel.TerrainInfo",
								"%0(%1)",
								new String[] {
									tf
										.href(
											MasterDataModel.getHRefFor(terrain),
											TextFormatter.format(
												dsa.getContentText(terrain, tf),
												4)
												.toString()),
									Integer.toString(plants[i][1])}));
				// A null regions description becomes "", so the concatenations below never add the
				// text "null".
				String remark = Objects.toString(plant.getRegionsDescription(), "");
				String harvestTimeDescription = Plant.getHarvestTimeDescription(plant);
				// "; " is inserted only when both sides are non-empty, so empty parts leave no
				// stray separators; e.g. regions "north", harvest time "" and comment "toxic" give
				// "north", then "north; toxic".
				if (!CollectionUtil.isNullOrEmpty(remark) && !CollectionUtil.isNullOrEmpty(harvestTimeDescription))
				{
					remark = remark + "; ";
				}
				remark = remark + harvestTimeDescription;
				String comment = Objects.toString(plant.getComment(), "");
				if (!CollectionUtil.isNullOrEmpty(remark) && !CollectionUtil.isNullOrEmpty(comment))
				{
					remark = remark + "; ";
				}
				remark = remark + comment;

				result.append(tf.beginTableRow());
				// The botany column shows the plant's own getHowHardToFind value, not the search's
				// success value.
				result.append(
					tf.formatTableCell(
						columnInfos[0],
						Integer.toString(plant.getHowHardToFind())));
				result.append(tf.formatTableCell(columnInfos[1], terrainText));
				result.append(
					tf.formatTableCell(
						columnInfos[2],
						tf.href(MasterDataModel.getHRefFor(plant), dsa.getContentText(plant, tf))));
				result.append(
					tf.formatTableCell(
						columnInfos[3],
						tf.href(
							MasterDataModel.getHRefFor(plantCategory),
							plantCategory.getName())));
				result.append(tf.formatTableCell(columnInfos[4], remark));
				result.append(tf.formatTableCell(columnInfos[5], plant.getReference()));
				result.append(tf.endTableRow());
			}
		}
		result.append(tf.endTableBody());
		result.append(tf.endTable());

		return result.toString();
	}

	@Override
	public String getContentText(TextDocumentBuilder builder)
	{
		StringBuffer result = new StringBuffer();
		TextFormatter tf = builder.tf();
		final Messages messages = builder.messages();

		// Parameter
		result.append(tf.beginParagraph());
		result.append(messages.getText("PlantsModel.SearchCriteria"));
		// Terrain
		result.append(tf.newLine());
		result.append(messages.getText("PlantsModel.Terrains"));
		// Terrain names are joined with ", " and the list is closed by a period.
		for (int i = 0; i < terrainIDs.length; i++)
		{
			if (0 < i)
				result.append(", ");
			result.append(DSA.instance().getContentText(Terrain.findByIDnum(terrainIDs[i]), tf));
		}
		result.append(".");
		// Verfügbarkeitsprobe?
		result.append(tf.newLine());
		if (isToTestForTerrainProbability)
			result.append(messages.getText("PlantsModel.TestForAvailability.With"));
		else
			result.append(messages.getText("PlantsModel.TestForAvailability.Without"));
		// Botanikprobe?
		result.append(tf.newLine());
		if (isToTestForBotany)
		{
			String sign = "";
			// Positive values get an explicit "+", negative ones keep their minus and zero shows
			// without sign: 15 becomes "+15", -3 stays "-3".
			if (0 < testForBotanySuccess)
				sign = "+";
			String successValue = sign + testForBotanySuccess;

			result.append(
				messages.getText(
					new I18NStringWithFillIns(
						"PlantsModel.TestForBotany.With",
						null,
						new String[] { successValue })));
		}
		else
			result.append(messages.getText("PlantsModel.TestForBotany.Without"));
		// Monat?
		result.append(tf.newLine());
		// A month is named only if the filter is on and a month is set; otherwise the
		// without-month text appears even when a month is stored.
		if (isToFilterForDate && null != month)
			result.append(
				messages.getText(
					new I18NStringWithFillIns(
						"PlantsModel.Month.With",
						null,
						new Object[] { Month.toString(month)})));
		else
			result.append(messages.getText("PlantsModel.Month.Without"));
		result.append("\n");
		result.append(tf.endParagraph());

		// Was gefunden?
		boolean found = false;
		// Stops at the first non-null entry; that alone decides between the nothing-found
		// paragraph and the table.
		for (int i = 0; i < plants.length; i++)
		{
			if (null != plants[i])
			{
				found = true;
				break;
			}
		}
		if (!found)
		{
			// Nix?
			result.append(tf.beginParagraph());
			result.append(messages.getText("PlantsModel.NothingFound"));
			result.append(tf.endParagraph());
		}
		else
		{
			// Ansonsten:
			// Tabelle:
			result.append(getPlantsText(builder));
		}

		return result.toString();
	}

	@Override
	public String getHeadingText(TextDocumentBuilder builder)
	{
		// Fills the region's name into the SearchInRegion message.
		return builder
			.messages()
			.getText("PlantsModel.SearchInRegion", null, new String[] { region.getName()});
	}

	@Override
	public PlantsModel clone()
	{
		PlantsModel newValue = null;
		try
		{
			// super.clone copies fields shallowly, so region, month and the plants result are
			// shared with the copy.
			newValue = (PlantsModel)super.clone();
			// Gives the copy its own terrain array, so writing entries into one model's array
			// leaves the other unchanged.
			newValue.terrainIDs = terrainIDs.clone();
		}
		catch (CloneNotSupportedException e)
		{
			Assert.assertTrue(false);
		}
		return newValue;
	}

}
