package de.selvodor.dsatool.logic;

/**
 *   Class <code>DSATestVeryUnluckyException</code> represents a
 *   failure with the addition of the unlucky guarantee.
 */

public class DSATestVeryUnluckyException 
	extends DSAException
{
	private static final long serialVersionUID = 1L;

	public DSATestVeryUnluckyException()
	{
		// Localized text without a prefix; the String constructor below adds
		// "DSATestVeryUnluckyException: ".
		super(DSAEnv.instance().messages().getText("Dice.VeryUnlucky"));
	}
	
	public DSATestVeryUnluckyException(String message)
	{
		super("DSATestVeryUnluckyException: " + message);
	}
}
