/*
 * Builds and describes shop records. create rolls a new shop's quality and pricing for a
 * specialty, and createShop copies an existing shop; both set the specialty through setSpecialty,
 * which also resets the name, so createShop puts a non-null name back afterwards. The getters turn
 * the stored 1 to 20 quality and pricing scores into names and factors using the DSA quality and
 * pricing category tables. getContentText combines the category, name, chief, quality and pricing
 * lines into one tab-indented text block.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.PricingCategoryType;
import de.selvodor.dsatool.dsa.generated.QualityCategoryType;
import de.selvodor.dsatool.dsa.generated.QualityNamesTableType;
import de.selvodor.dsatool.dsa.generated.ShopCategoryType;
import de.selvodor.dsatool.dsa.generated.ShopSpecialtyType;
import de.selvodor.dsatool.dsa.generated.ShopType;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextFormatter;

import java.util.List;

/**
 * A Shop is a BO and this is its helper.
 */
public abstract class Shop
{
	/**
	 * Category IDnums as stored in ShopCategoryType; setSpecialty compares against the first two
	 * and Town.addShop against the merchant ones. Town.addShops also uses a category's IDnum as an
	 * index into a size category's shop dice-roll list, so these values double as list positions.
	 */
	public static final int CATEGORY_HOTEL = 0;
	public static final int CATEGORY_BAR = 1;
	public static final int CATEGORY_HANDCRAFT1 = 2;
	public static final int CATEGORY_HANDCRAFT2 = 3;
	public static final int CATEGORY_HANDCRAFT3 = 4;
	public static final int CATEGORY_MERCHAND1 = 5;
	public static final int CATEGORY_MERCHAND2 = 6;
	public static final int CATEGORY_MERCHAND3 = 7;
	public static final int CATEGORY_SERVICE1 = 8;
	public static final int CATEGORY_SERVICE2 = 9;
	public static final int CATEGORY_HEALER = 10;
	public static final int CATEGORY_ENTERPRISE = 11;
	public static final int CATEGORY_TRAVELLER = 12;
	
	/**
	 * Quality is 1d20 plus aQualityDifficulty, clamped to 1..20. That quality selects the quality
	 * category at index quality-1, and its price modifier is added to a second 1d20 plus
	 * aPricingDifficulty, which is clamped again. Example: rolls of 15 and 8, quality difficulty
	 * -3, pricing difficulty 2 and a modifier of 1 give quality 12 and pricing 11; a quality roll
	 * of 2 with difficulty -5 is clamped to 1.
	 */
	public static ShopType create(ShopSpecialtyType aShopSpecialty, int aQualityDifficulty, int aPricingDifficulty)
	{
		DSA theDSA = DSA.instance();
		ShopType result = theDSA.createShopType();
		setSpecialty(result, aShopSpecialty);
		result.setQuality(MathUtil.bound(Dice.roll(1,20)+aQualityDifficulty, 1, 20));
		List theQualityCategoryList = theDSA.getQualityCategory();
		// Quality must already be set on result, because the lookup index is read back from it.
		QualityCategoryType theQualityCategory = (QualityCategoryType) theQualityCategoryList.get(result.getQuality()-1);
		result.setPricing(MathUtil.bound(Dice.roll(1,20)+aPricingDifficulty+theQualityCategory.getQualityToPriceModifier(), 1, 20));
		return result;
	}

	/**
	 * Copies into a fresh ShopType and clamps quality and pricing to 1..20, so the later table
	 * lookups in getQualityName and getPricingName stay inside the 20-entry range.
	 */
	public static ShopType createShop(ShopType aShop)
	{
		ShopType result = DSA.instance().createShopType();
		result.setChief(aShop.getChief());
		result.setComment(aShop.getComment());
		result.setPricing(MathUtil.bound(aShop.getPricing(), 1, 20));
		result.setQuality(MathUtil.bound(aShop.getQuality(), 1, 20));
		setSpecialty(result, aShop.getSpecialty());
		// setSpecialty has replaced the name; a shop's own name is kept.
		if (null != aShop.getName())
		{
			result.setName(aShop.getName());
		}
		result.getInhabitant().addAll(aShop.getInhabitant());
		return result;
	}
	
	/**
	 * The category is reached through the shop's specialty; the shop does not hold a category of
	 * its own.
	 */
	public static ShopCategoryType getCategory(ShopType aShop)
	{
		return (ShopCategoryType) ((ShopSpecialtyType) aShop.getSpecialty()).getShopCategory();
	}
	
	public static String getChiefTitle(ShopType aShop)
	{
		return getCategory(aShop).getChiefTitle();
	}
	
	/**
	 * Hotels and bars (category IDnums 0 and 1) get a newly generated pub name. Every other
	 * category has its name set to null, so any earlier name is lost unless the caller restores
	 * it.
	 */
	public static void setSpecialty(ShopType aShop, Object aSpecialty)
	{
		ShopSpecialtyType theSpecialty = (ShopSpecialtyType) aSpecialty;
		ShopCategoryType theCategory = (ShopCategoryType) theSpecialty.getShopCategory();
		if(theCategory.getIDnum().intValue() == CATEGORY_HOTEL || theCategory.getIDnum().intValue() == CATEGORY_BAR)
      {
         aShop.setName(PubNameGenerator.generatePubName());
      }
      else
      {
         aShop.setName(null);
      }
		aShop.setSpecialty(theSpecialty);
	}

	public static String getSpecialtyName(ShopType aShop)
	{
	   ShopSpecialtyType theSpecialty = (ShopSpecialtyType) aShop.getSpecialty();
		return theSpecialty.getName();
	}

	/**
	 * Two-step lookup. The clamped quality selects a global quality category, and that category's
	 * quality index then selects an entry in the shop category's own names table. Example: quality
	 * 25 is clamped to 20, reads list entry 19, and if that entry's index is 4, the fifth name of
	 * the table is returned.
	 */
	public static String getQualityName(ShopType aShop)
	{
		ShopCategoryType theCategory = getCategory(aShop);
		QualityNamesTableType theNames = (QualityNamesTableType) theCategory.getQualityNamesTable();
		int thePos = MathUtil.bound(aShop.getQuality(), 1, 20)-1;
		List theQualityList = DSA.instance().getQualityCategory();
		QualityCategoryType theQuality = (QualityCategoryType) theQualityList.get(thePos);		
		thePos = theQuality.getQualityIndex();
		return DSA.toStringValue(theNames.getQualityName().get(thePos));
	}
	
	/**
	 * The clamped pricing selects the pricing category at index pricing-1. The text is that
	 * category's name followed by its factor as a percentage, so a factor of 120 appears as
	 * "(120%)".
	 */
	public static String getPricingName(ShopType aShop)
	{
		int thePos = MathUtil.bound(aShop.getPricing(), 1, 20)-1;
		List thePricingList = DSA.instance().getPricingCategory();
		PricingCategoryType thePricing = (PricingCategoryType) thePricingList.get(thePos);		
		return thePricing.getName() + " (" + thePricing.getFactor() + "%)";
	}
	
	/**
	 * Same lookup as getPricingName, but the percentage factor is returned as a multiplier: 120
	 * becomes 1.2 and 80 becomes 0.8.
	 */
	public static double getPricingFactor(ShopType aShop)
	{
		int thePos = MathUtil.bound(aShop.getPricing(), 1, 20)-1;
		List thePricingList = DSA.instance().getPricingCategory();
		PricingCategoryType thePricing = (PricingCategoryType) thePricingList.get(thePos);		
		return thePricing.getFactor().intValue()/100.0;
	}
	
	/**
	 * Labels are padded with dots to width 9 and numbers to width 3 so that the lines align. The
	 * name and chief lines appear only when present, while the category, quality and pricing lines
	 * always appear, and the text ends with a newline.
	 */
	public static String getContentText(ShopType aShop, TextFormatter aFormatter)
	{
		Messages theMessages = DSAEnv.instance().messages();
		StringBuffer result = new StringBuffer();
		// Category
		ShopCategoryType theCategory = getCategory(aShop);
		result.append("\t");
		result.append(theMessages.getText("Shop.Category"));
		result.append(": ");
		String theSpecialty = getSpecialtyName(aShop);
		// An empty specialty name falls back to the category's name.
		result.append(theSpecialty.equals("") ? theCategory.getName() : theSpecialty);
		// Name
		String theShopName = aShop.getName();
		if (!CollectionUtil.isNullOrEmpty(theShopName))
		{
			result.append("\n");
			result.append("\t");
			result.append(TextFormatter.format(theMessages.getText("Shop.ShopName"), 9, 0, '.'));
			result.append(": ");
			result.append(theShopName);			
		}
		// Chief
		if (null != aShop.getChief())
		{
			result.append("\n");
			result.append("\t");
			result.append(TextFormatter.format(getChiefTitle(aShop), 9, 0, '.'));
			result.append(": ");
			PersonType thePerson = (PersonType) aShop.getChief();
			DSA theDSA = DSA.instance();
			result.append(theDSA.getContentText(thePerson, aFormatter));
		}			
		// Quality
		result.append("\n");
		result.append("\t");
		result.append(TextFormatter.format(theMessages.getText("Shop.Quality"), 9, 0, '.'));
		result.append(":");
		result.append(TextFormatter.format(aShop.getQuality(), 3));
		result.append(" (");
		result.append(getQualityName(aShop));
		result.append(")");
		// Pricing
		result.append("\n");
		result.append("\t");
		result.append(TextFormatter.format(theMessages.getText("Shop.Prices"), 9, 0, '.'));
		result.append(":");
		result.append(TextFormatter.format(aShop.getPricing(), 3));
		result.append(" (");
		result.append(getPricingName(aShop));
		result.append(")");
		result.append("\n");
		return result.toString();
	}
}
