package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.RegionType;

import java.util.List;

public abstract class Region
{
	public static final String DEFAULT_REGION_ID = "REGION_GA";
	
	public static List<RegionType> findAll()
	{
		return DSA.instance().getRegion();
	}

	public static RegionType findByIDnum(int IDnum)
	{
		return (RegionType)DSA.findBOByIDnum(findAll(), IDnum);
	}

	public static RegionType findByName(String name)
	{
		return (RegionType)DSA.findBOByName(findAll(), name);
	}

	public static RegionType findByID(String id)
	{
		return (RegionType)DSA.findBOByID(findAll(), id);
	}

	/**
	 * Liefert die Default-Region, ersatzweise die erste Region.
	 * 
	 * @return Default
	 */
	public static RegionType findDefault()
	{
		List<RegionType> allRegions = DSA.instance().getRegion();
		
		RegionType result = (RegionType)DSA.findBOByID(allRegions, DEFAULT_REGION_ID);
		// Fall back to the first region when the default ID is absent; the result is null only if
		// there are no regions at all.
		if (null == result && !allRegions.isEmpty())
			result = allRegions.get(0);
		
		return result;
	}

	/**
	 * Liefert eine Region zur ID oder das Default-Objekt.
	 * 
	 * @param wantedRegionID ID der gesuchten Region
	 * @return Region zur ID oder Default
	 */
	public static RegionType findByIDorDefault(String wantedRegionID)
	{
		RegionType result = Region.findByID(wantedRegionID);
		// Unknown IDs silently fall back to the default, so callers cannot tell a miss from a hit.
		if (null == result)
		{
			result = findDefault();
		}
		return result;
	}
}
