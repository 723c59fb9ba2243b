package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.MonthIntervalType;
import de.selvodor.dsatool.dsa.generated.MonthType;
import de.selvodor.dsatool.dsa.generated.PlantType;
import de.selvodor.dsatool.dsa.generated.RegionListType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.TerrainProbabilityType;
import de.selvodor.dsatool.dsa.generated.TerrainType;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.Messages;
import de.selvodor.tools.log.Logger;

import java.util.Iterator;
import java.util.List;

/**
 * Abstract class to get access to {@link PlantType} objects and more related 
 * to plant handling.
 */
public abstract class Plant
{
	/** Logger to be used */
	private static Logger logger = Logger.getRootLogger();

	/**
	 * Access to the complete list of plant objects.
	 * @return List of plant objects.
	 */
	public static List<PlantType> findAll()
	{
		List<PlantType> all = DSA.instance().getPlant();
		
		return all;
	}

	/**
	 * Searches a plant by its id.
	 * @param idnum	idnum to search for
	 * @return Plant if found, otherwise null
	 */
	public static PlantType findByIDnum( int idnum )
	{
		return (PlantType)DSA.findBOByIDnum( DSA.instance().getPlant(), idnum );
	}

	/**
	 * Searches a plant by its name.
	 * @param name	name to search for
	 * @return Plant if found, otherwise null
	 */
	public static PlantType findByName( String name )
	{
		return (PlantType)DSA.findBOByName( DSA.instance().getPlant(), name );
	}

	/**
	 * Searches a plant by its id.
	 * @param id	id to search for
	 * @return Plant if found, otherwise null
	 */
	public static PlantType findByID( String id )
	{
		return (PlantType)DSA.findBOByID( DSA.instance().getPlant(), id );
	}

	/**
	 * Gets a description of the harvest time for the given plant.
	 * @param plant		Plant to be described
	 * @return Textual description of when the plant can be harvested.
	 */
	public static String getHarvestTimeDescription( PlantType plant )
	{
		Messages messages = DSAEnv.instance().messages();

		StringBuffer buffer = new StringBuffer();

		boolean first = true;
		// Entries are joined with ", ", and each may be followed by a space and its remark. The
		// plant's general description is appended after " - ".
		for( Iterator iter = plant.getHarvestTime().iterator() ; iter.hasNext(); )
		{
			if ( first )
			{
				first = false;
			}
			else
			{
				buffer.append( ", " );
			}

			MonthIntervalType harvestTime = (MonthIntervalType)iter.next();

			MonthType startMonth = (MonthType)harvestTime.getStartMonth();
			MonthType endMonth = (MonthType)harvestTime.getEndMonth();
			// An end IDnum exactly 12 above the start counts as all year. A missing end, or one
			// equal to the start, names a single month. Anything else is shown as a span.
			if ( ( null != endMonth )
					&& ( 12 == ( endMonth.getIDnum().intValue() - startMonth.getIDnum().intValue() ) ) )
			{
				buffer.append( messages.getText( "Plant.AllYear" ) );
			}
			else if ( ( null != endMonth ) && ( !startMonth.getID().equals( endMonth.getID() ) ) )
			{
				buffer.append( messages.getText(
						new I18NStringWithFillIns( "Plant.MonthsSpan", null, new String[] {
								startMonth.getName(), endMonth.getName() } ) ) );
			}
			else
			{
				buffer.append( startMonth.getName() );
			}

			String monthIntervalRemark = harvestTime.getRemark();
			if ( !CollectionUtil.isNullOrEmpty( monthIntervalRemark ) )
			{
				buffer.append( " " );
				buffer.append( monthIntervalRemark );
			}
		}

		String harvestTimeDescription = plant.getHarvestTimeDescription();
		if ( ( null != harvestTimeDescription ) && ( harvestTimeDescription.length() > 0 ) )
		{
			buffer.append( " - " );
			buffer.append( harvestTimeDescription );
		}

		return buffer.toString();
	}

	/**
	 * Checks whether the plant can be harvested in the month given.
	 * 
	 * @param plant			Plant to be checked
	 * @param currentMonth	Month to be checked
	 * @return true if the plant can be harvested in the given month
	 */
	public static boolean canBeHarvestedIn( PlantType plant, MonthType currentMonth )
	{
		// The first matching interval decides. An empty harvest list yields false.
		for( Iterator iter = plant.getHarvestTime().iterator() ; iter.hasNext(); )
		{
			MonthIntervalType harvestTime = (MonthIntervalType)iter.next();

			MonthType firstMonth = (MonthType)harvestTime.getStartMonth();
			MonthType lastMonth = (MonthType)harvestTime.getEndMonth();
			// A missing end month makes the interval the start month alone.
			if ( null == lastMonth )
			{
				lastMonth = firstMonth;
			}

			// Ordinary interval, with both ends inclusive.
			if ( firstMonth.getIDnum().intValue() <= lastMonth.getIDnum().intValue() )
			{
				logger.debug( "Checking " + plant.getName() + ": " + firstMonth + "<= "
						+ currentMonth + "<=" + lastMonth );

				if ( ( firstMonth.getIDnum().intValue() <= currentMonth.getIDnum().intValue() )
						&& ( currentMonth.getIDnum().intValue() <= lastMonth.getIDnum().intValue() ) )
				{
					logger.debug( plant.getName() + ": " + firstMonth + "<= " + currentMonth + "<="
							+ lastMonth );

					return true;
				}
				continue;
			}

			// Interval wraps around the end of the year
			if ( ( firstMonth.getIDnum().intValue() > currentMonth.getIDnum().intValue() )
					&& ( currentMonth.getIDnum().intValue() > lastMonth.getIDnum().intValue() ) )
			{
				// Take a wrapping interval with first 11 and last 2. Month 5 is skipped here (11 >
				// 5 > 2). Months 12 and 1 fall through to true.
				continue;
			}

			logger.debug( plant.getName() + ": " + firstMonth + "<- " + currentMonth + "<-"
					+ lastMonth );

			return true;
		}

		return false;
	}

	/**
	 * Checks whether the plant can be a found in the region and on the terrains given.
	 * This function allows you to roll the dice to get a success/fail result. In all 
	 * cases return null if the plant cannot be found in that region, independent of
	 * the dice roll result.
	 * 
	 * @param plant			Plant to search for
	 * @param region		Region to search in, if region not in plant, return null
	 * @param terrainIDnums	ID of all terrains the plant can be found on, 
	 * @param rollDice		true if the function should respect the probability on those terrains,
	 * otherwise it returns a result if the region is correct and 
	 * any terrain matches.
	 * @return Integer array, the first element is the ID of the terrain that matched.
	 * the second valid is the probability for that terrain, to be used for the HowHardToFind
	 * calculation. If the plant cannot be found, return null.
	 */
	public static int[] isThere(
			PlantType plant,
			RegionType region,
			int[] terrainIDnums,
			boolean rollDice )
	{
		/* Check region */
		boolean regionAllowed = false;
		RegionListType regionList = plant.getRegionList();
		// A null region list gives false here, even when the list is marked inverse. Inverse lists
		// name excluded regions, others name allowed ones. contains compares by equals.
		List regionSearch = null == regionList ? null : regionList.getRegions();
		if ( null != regionSearch )
		{
			// Invert search if necessary
			if ( regionList.isIsInverse() )
			{
				// Assume regionSearch contains all excluded regions.
				regionAllowed = !regionSearch.contains( region );
			}
			else
			{
				// Assume regionSearch contains all allowed regions.
				regionAllowed = regionSearch.contains( region );
			}
		}

		/* Check terrain */
		if ( regionAllowed )
		{
			// A null terrainIDnums, or a plant without terrain probabilities, means not found.
			if ( null != terrainIDnums )
			{
				if ( null != plant.getTerrainProbability() )
				{
					// Check all terrains of this plant
					for( Iterator iter = plant.getTerrainProbability().iterator() ; iter.hasNext(); )
					{
						TerrainProbabilityType terrainProbability = (TerrainProbabilityType)iter
								.next();
						int terrainID = ( (TerrainType)terrainProbability.getTerrain() ).getIDnum()
								.intValue();

						// Check passed in terrain list
						for( int i = 0 ; i < terrainIDnums.length ; i++ )
						{
							// Terrains are tried in the plant's order, and the first that passes
							// is returned.
							if ( terrainID == terrainIDnums[ i ] )
							{
								if ( !rollDice )
								{
									// Without dice, the first terrain match is returned together
									// with its probability.
									return new int[] { terrainID,
											terrainProbability.getProbability().intValue() };
								}

								// Roll dice
								int diceRoll = Dice.roll( 1, 20 );
								if ( diceRoll <= terrainProbability.getProbability().intValue() )
								{
									return new int[] { terrainID,
											terrainProbability.getProbability().intValue() };
								}
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Checks whether the plant can be a found in the terrains given and in the month given.
	 * This function allows you to roll the dice to get a success/fail result. In all 
	 * cases return null if the plant cannot be found in that region, independent of
	 * the dice roll result.<br>
	 * 
	 * @param plant			Plant to search for
	 * @param region		Region to search in, if region not in plant, return null
	 * @param terrainIDnums	ID of all terrains the plant can be found on, 
	 * @param rollDice		true if the function should respect the probability on those terrains,
	 * otherwise it returns a result if the region is correct and 
	 * any terrain matches.
	 * @param currentMonth	Current month to check for harvest, null if no check should be done.
	 * @return Integer array, first element is ID of the terrain that matched.
	 * The second element is probability for that terrain, to be used for the HowHardToFind calculation.
	 * If the plant cannot be found, return null.
	 */
	public static int[] isThere(
			PlantType plant,
			RegionType region,
			int[] terrainIDnums,
			boolean rollDice,
			MonthType currentMonth )
	{
		int[] found = isThere( plant, region, terrainIDnums, rollDice );
		if ( null == found )
		{
			return null;
		}

		// The month is checked after region and terrain, so any dice have already been rolled. A
		// null month skips the check.
		if ( ( null != currentMonth ) && ( !canBeHarvestedIn( plant, currentMonth ) ) )
		{
			found = null;
		}

		return found;
	}

	/**
	 * Checks whether the plant can be a found in the terrains given and in the month given
	 * and if its HowHardToFind does not exceed the limit.
	 * This function allows you to roll the dice to get a success/fail result. In all 
	 * cases return null if the plant cannot be found in that region, independent of
	 * the dice roll result.<br>
	 * 
	 * @param plant					Plant to search for
	 * @param region				Region to search in, if region not in plant, return null
	 * @param terrainIDnums			IDs of all terrains the plant can be found on, 
	 * @param rollDice				true if the dice should be rolled, otherwise 
	 * it returns a result if the region is correct and 
	 * any terrain matches.
	 * @param currentMonth			Month to check for harvest
	 * @param maxHowHardToFindValue Maximum HowHardToFind value of the plant
	 * @return Integer array with the matching terrain ID and its probability, or null if the
	 * plant cannot be found.
	 */
	public static int[] isThere(
			PlantType plant,
			RegionType region,
			int[] terrainIDnums,
			boolean rollDice,
			MonthType currentMonth,
			int maxHowHardToFindValue )
	{
		int[] found = isThere( plant, region, terrainIDnums, rollDice, currentMonth );
		if ( null == found )
		{
			return null;
		}

		// A HowHardToFind equal to the limit still passes.
		if ( !( plant.getHowHardToFind() <= maxHowHardToFindValue ) )
		{
			found = null;
		}

		return found;
	}

	/**
	 * Checks for all plants whether they can be found in this given region and this
	 * terrain, optionally respecting a HowHardToFind limit, a current month and
	 * the probability.
	 *
	 * @param region	Region to search in
	 * @param terrainIDnums	ID of all terrains the plant can be found on, 
	 * @param hardnessLimit		HowHardToFind limit, a plant can be found if its HowHardToFind is
	 * not above that limit.
	 * @param rollDice	true if probability should be respected for dice. 
	 * @param checkHardness	true if the HowHardToFind limit should apply, false if not
	 * @param month		Month to check for harvest. null if no check should be done
	 * @return One entry per plant, each the result of {@link #isThere(PlantType, RegionType, int[], boolean, MonthType)}
	 * or null if the plant cannot be found. Never null.
	 */
	public static int[][] whatPlantsAreThere(
			RegionType region,
			int[] terrainIDnums,
			int hardnessLimit,
			boolean rollDice,
			boolean checkHardness,
			MonthType month )
	{
		List plants = DSA.instance().getPlant();
		// There is one slot per plant, in the order of DSA's plant list. Each preallocated row is
		// replaced by that plant's result or by null.
		int[][] returnList = new int[ plants.size() ][ 2 ];

		int i = 0;
		for( Iterator iter = plants.iterator() ; iter.hasNext(); )
		{
			PlantType plant = (PlantType)iter.next();

			int[] hit;
			// The month check applies in both branches. Only the HowHardToFind limit depends on
			// checkHardness.
			if ( checkHardness )
			{
				hit = isThere( plant, region, terrainIDnums, rollDice, month, hardnessLimit );
			}
			else
			{
				hit = isThere( plant, region, terrainIDnums, rollDice, month );
			}

			returnList[ i ] = hit;

			i++;
		}

		return returnList;
	}
}
