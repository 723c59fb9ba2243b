package de.selvodor.dsatool.logic;

import de.selvodor.tools.Assert;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.Textable;

import java.util.List;

/**
 * Basisklasse für Logic, die auf der Struktur..Type basiert.
 */
public abstract class PredefinedBusinessObject implements Textable
{
	protected int id;

	protected String name;

	/**
	 * Standardkonstruktor.
	 *
	 * @param id ID
	 * @param name Name
	 */
	protected PredefinedBusinessObject(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	/**
	 * Findet einen Wert in einer Liste von Strings.
	 *
	 * @param list Liste
	 * @param search Wert
	 * @return ID
	 * @throws ArrayIndexOutOfBoundsException In der Liste wurde nichts gefunden
	 */
	public static int findIdByName(String[] list, String search)
	{
		// Case-insensitive linear scan; the first match wins if names repeat.
		for (int i = 0; i < list.length; i++)
		{
			if (list[i].equalsIgnoreCase(search))
				return i;
		}

		// A miss is signalled by this exception, never by a returned index such as -1.
		throw new ArrayIndexOutOfBoundsException();
	}

	/**
	 * Sucht ein BO nach seinem Namen in einer Liste von Objekten.
	 *
	 * Achtung: wenn keines gefunden wird, kommt <code>null</code> zurück.
	 *
	 * @param allBOs Liste der BO-Objekte.
	 * @param search gesuchter Name, ohne Beachtung der Groß-/Kleinschreibung
	 * @return gefundenes BO oder <code>null</code>
	 */
	public static PredefinedBusinessObject findByName(
		PredefinedBusinessObject[] allBOs,
		String search)
	{
		// The first case-insensitive match wins, and every entry must have a non-null name.
		for (int i = 0; i < allBOs.length; i++)
		{
			if (allBOs[i].getName().equalsIgnoreCase(search))
				return allBOs[i];
		}
		return null;
	}

	/**
	 * Sucht ein BO nach seinem Namen in einer Liste von Objekten.
	 *
	 * Achtung: wenn keines gefunden wird, kommt <code>null</code> zurück.
	 *
	 * @param allBOs Liste der BO-Objekte.
	 * @param search gesuchter Name, ohne Beachtung der Groß-/Kleinschreibung
	 * @return gefundenes BO oder <code>null</code>
	 */
	public static PredefinedBusinessObject findByName(
		List<PredefinedBusinessObject> allBOs,
		String search)
	{
		for (PredefinedBusinessObject current : allBOs)
		{
			if (current.getName().equalsIgnoreCase(search))
				return current;
		}
		return null;
	}

	/**
	 * Erzeugt eine Liste von Namen zu einer Liste von Objekten.
	 *
	 * @param allBOs Liste von Objekten
	 * @return Namen
	 */
	public static String[] listOfObjectNames(PredefinedBusinessObject[] allBOs)
	{
		String[] result = new String[allBOs.length];
		for (int i = 0; i < allBOs.length; i++)
			result[i] = allBOs[i].getName();
		return result;
	}

	/**
	 * Invertiert die Liste von ID.
	 *
	 * Liefert die Anderen, bei 7 Elementen, 1,3 und 5 -&gt; 0,2,4 und 6.
	 *
	 * @param list ID, die auf jeden Fall entfernt werden
	 * @param entriesMax In der Orginalliste
	 * @return Übrige IDs
	 */
	public static int[] invert(int[] list, int entriesMax)
	{
		// Entries of list must be distinct and within 0..entriesMax-1, or the size is off and the
		// assert below fails or an index overflows. Example: entriesMax 7 and {1,3,5} give size 4
		// and {0,2,4,6}.
		int[] result = new int[entriesMax - list.length];
		int ii = 0;
		for (int i = 0; i < entriesMax; i++)
		{
			boolean isIn = false;
			for (int j = 0; j < list.length; j++)
			{
				if (i == list[j])
				{
					isIn = true;
					break;
				}
			}
			if (!isIn)
			{
				result[ii] = i;
				ii++;
			}
		}
		// Checks that every slot was filled, which holds only under the precondition above.
		Assert.assertEquals(result.length, ii);

		return result;
	}

	/**
	 * @return Liefere id.
	 */
	public int getID()
	{
		return id;
	}

	/**
	 * @return Liefere name.
	 */
	public String getName()
	{
		return name;
	}

	public String getContentText(TextDocumentType textType)
	{
		return getName();
	}

	@Override
	public String toString()
	{
		// Plain text of the name, same as getContentText.
		return getContentText(TextDocumentType.FIXEDFONT);
	}
}
