/*
 * Static lookups over the season list of the DSA master data, each delegating to the generic DSA
 * search by IDnum, name or ID and casting the result.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.SeasonType;

import java.util.List;

public abstract class Season
{
	public static List<SeasonType> findAll()
	{
		return DSA.instance().getSeason();
	}

	public static SeasonType findByIDnum(int IDnum)
	{
		return (SeasonType)DSA.findBOByIDnum(findAll(), IDnum);
	}

	public static SeasonType findByName(String name)
	{
		return (SeasonType)DSA.findBOByName(findAll(), name);
	}

	public static SeasonType findByID(String id)
	{
		return (SeasonType)DSA.findBOByID(findAll(), id);
	}
}
