/*
 * Holds a percentile roll and maps it to an event text from the master data table. The no-argument
 * constructor rolls Dice.roll(1, 100), and every value passes through MathUtil.modulo(eyes, 100,
 * 1) before being stored. Equality and hash code compare the event text, not the roll.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.RandomDayEventTableEntryType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.MathUtil;

import java.util.List;

public class RandomDayEvent implements Cloneable
{
	private int diceEyes;
	
	public RandomDayEvent()
	{
		setDiceEyes(Dice.roll(1, 100));
	}
	
	public RandomDayEvent(int eyes)
	{
		setDiceEyes(eyes);
	}
	
	public void setDiceEyes(int eyes)
	{
		diceEyes = MathUtil.modulo(eyes, 100, 1);
	}
	
	public int getDiceEyes()
	{
		return diceEyes;
	}
	
	public String message()
	{
		List<RandomDayEventTableEntryType> entries = DSA.instance().getRandomDayEventTableEntry();
		for (RandomDayEventTableEntryType current : entries)
		{
			// Returns the first entry whose end value is at least the roll, so the table must be
			// ordered by ascending end value; e.g. with ends 30, 60, 100 a roll of 45 picks the
			// second entry. No match gives "Kein Ereignis".
			if (diceEyes <= current.getEndValue().intValue())
				return current.getEvent();
		}
		return "Kein Ereignis";
	}
	
	/* (Kein Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		RandomDayEvent compare = (RandomDayEvent)obj;
		
		// Two different rolls in the same table range are equal; hashCode uses the same text, so
		// both stay consistent.
		if (!message().equals(compare.message()))
			return false;
		
		return true;
	}
	
	/* (Kein Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		return message().hashCode();
	}

	/* (Kein Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public RandomDayEvent clone()
	{
		RandomDayEvent newValue = null;
		try
		{
			newValue = (RandomDayEvent)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			Assert.assertTrue(false);
		}
		return newValue;
	}

	
}
