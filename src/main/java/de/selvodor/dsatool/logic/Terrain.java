/*
 * Looks up terrain records in the DSA terrain list by IDnum, name or ID, and lists their names.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.TerrainType;

import java.util.List;
import java.util.Vector;

public abstract class Terrain
{
	/**
	 * Filled on the first getAllStrings call and never rebuilt, so later changes to the DSA
	 * terrain list do not show up. Every caller receives this same Vector.
	 */
	private static Vector<String> allNames = null;
	
	public static List<TerrainType> findAll()
	{
		DSA theDSA = DSA.instance();
		return theDSA.getTerrain();
	}
	
	public static TerrainType findByIDnum(int anIDnum)
	{
		return (TerrainType) DSA.findBOByIDnum(findAll(), anIDnum);
	}
	
	public static TerrainType findByName(String aName)
	{
		return (TerrainType) DSA.findBOByName(findAll(), aName);
	}
	
	public static TerrainType findByID(String anID)
	{
		return (TerrainType) DSA.findBOByID(findAll(), anID);
	}
	
	public static String toString(TerrainType aTerrain)
	{
		return aTerrain.getName();
	}
	
	public static Vector<String> getAllStrings()
	{
		if (null == allNames)
		{
			Vector<String> result = new Vector<String>();
			DSA theDSA = DSA.instance();
			for (TerrainType aTerrain : theDSA.getTerrain())
			{
				result.add(toString(aTerrain));
			}
			allNames = result;
		}
		return allNames;
	}
}
