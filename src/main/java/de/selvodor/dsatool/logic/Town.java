/*
 * Generates and completes town records. A town is created either from an inhabitant count, name
 * and region, or as a copy of a predefined town. fillUp then completes it: it completes the
 * language distribution against the region's, gives chiefs to temples and shops that lack one, and
 * rolls further temples and shops from the town's size category. calcSizeCategory maps an
 * inhabitant count to a size category, and a shared static fuzzy flag decides whether counts near
 * a border may drop to the smaller category. Chiefs are random persons whose language is drawn
 * from the town's distribution.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.BuildingType;
import de.selvodor.dsatool.dsa.generated.DeityType;
import de.selvodor.dsatool.dsa.generated.DiceRollType;
import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.NumberOfShopsDiceRollType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.ShopCategoryType;
import de.selvodor.dsatool.dsa.generated.ShopSpecialtyType;
import de.selvodor.dsatool.dsa.generated.ShopType;
import de.selvodor.dsatool.dsa.generated.TempleType;
import de.selvodor.dsatool.dsa.generated.TownSizeCategoryType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.log.Logger;

import java.util.Iterator;
import java.util.List;

public abstract class Town
{
   private static Logger logger = Logger.getLogger("Town");
   static
   {
      logger.setLogLevel(4);
   }

   /**
    * Shared by all towns. It is read by the calcSizeCategory overloads that take no flag and by
    * the travellers, market-days, temple and shop-count paths, whereas getEnterprisesRemark and
    * addShop always pass false.
    */
   private static boolean isFuzzyMode = true;

   /**
    * The region is set before fillUp because setRegion gives the fresh town a clone of the
    * region's language distribution. fillUp then completes that distribution and uses it to choose
    * the chiefs' languages.
    */
   public static TownType create(int aNumberOfInhabitants, String aName, RegionType aRegion)
   {
      DSA theDSA = DSA.instance();
      TownType result = theDSA.createTownType();
      result.setName(aName);
      setRegion(result, aRegion);
      result.setNumberOfInhabitants(aNumberOfInhabitants);
      fillUp(result);
      return result;
   }
   
   /**
    * Works on a copy made by createTown, so filling up never changes the predefined aTown itself.
    */
   public static TownType create(TownType aTown)
   {
      Assert.assertNotNull(aTown);
      TownType result = createTown(aTown);
      fillUp(result);
      return result;
   }

   /**
    * If the town already has a distribution, that same object is passed to fillUpWith and
    * returned. Only when it is null is a new one created, and that new one is not attached to the
    * town here; fillUp does the attaching.
    */
   public static LanguageDistributionType getOrCreateLanguageDistribution(TownType aTown)
   {
      LanguageDistributionType result = aTown.getLanguageDistribution();
      if (null == result)
      {
         result = DSA.instance().createLanguageDistributionType();
      }
      LanguageDistributionType theRegionalDistribution = ((RegionType) aTown.getRegion()).getLanguageDistribution();
      LanguageDistribution.fillUpWith(result, theRegionalDistribution);
      return result;
   }

   /**
    * Order matters. The language distribution is completed first so that generateRandomPerson
    * draws from it. Chiefs are then given only to existing temples and shops that have none.
    * addTemples and addShops run last and create buildings that already come with chiefs. Calling
    * fillUp again only adds buildings up to a fresh roll minus those already present.
    */
   public static void fillUp(TownType aTown)
   {
      if (null == aTown.getLanguageDistribution())
      {
         aTown.setLanguageDistribution(getOrCreateLanguageDistribution(aTown));
      }
      RegionType theRegion = (RegionType) aTown.getRegion();
      LanguageDistributionType theLocalLanguageDistribution = aTown.getLanguageDistribution();
      LanguageDistributionType theRegionalDistribution = theRegion.getLanguageDistribution();
      LanguageDistribution.fillUpWith(theLocalLanguageDistribution, theRegionalDistribution);
      for (TempleType aTemple : aTown.getTemple())
      {
         if (null == aTemple.getChief())
         {
            aTemple.setChief(generateRandomPerson(aTown));
         }
      }
      for (ShopType aShop : aTown.getShop())
      {
         if (null == aShop.getChief())
         {
            aShop.setChief(generateRandomPerson(aTown));
         }
      }
      addTemples(aTown);
      addShops(aTown);
   }

   public static TownType findPredefinedTown(String aName)
   {
      TownType result = null;
      DSA theDSA = DSA.instance();
      // The match ignores case, and the loop stops at the first hit, so with duplicate names the
      // earliest town wins. Returns null when no town matches.
      for (Iterator theIterator=theDSA.getTown().iterator(); (null == result && theIterator.hasNext()); )
      {
         TownType aTown = (TownType) theIterator.next();
         String theName = aTown.getName();
         if (null != theName && theName.equalsIgnoreCase(aName))
         {
            result = aTown;
         }
      }
      return result;
   }

   /**
    * Returns the position of the first matching town in the DSA town list, or -1. Towns with a
    * null name never match but are still counted, so the index stays aligned with the list.
    */
   public static int findPredefinedTownIdx(String aName)
   {
      int result = -1;
      DSA theDSA = DSA.instance();
      int theIdx = 0;
      for (Iterator theIterator=theDSA.getTown().iterator(); (result < 0 && theIterator.hasNext()); )
      {
         TownType aTown = (TownType) theIterator.next();
         String theName = aTown.getName();
         if (null != theName && theName.equalsIgnoreCase(aName))
         {
            result = theIdx;
         }
         theIdx++;
      }
      return result;
   }

   /**
    * Temples and shops are rebuilt through Temple.createTemple and Shop.createShop, so the copy's
    * lists hold new building objects. Because Shop.createShop re-runs setSpecialty, a hotel or bar
    * with no name in aTown gets a freshly generated pub name in the copy.
    */
   public static TownType createTown(TownType aTown)
   {
      TownType result = DSA.instance().createTownType();
      setRegion(result, aTown.getRegion());
      // Replaces the distribution that setRegion just cloned from the region with a copy of aTown's,
      // so fillUp leaves aTown's own unchanged. A null here leaves the town without one until
      // fillUp runs.
      result.setLanguageDistribution(null == aTown.getLanguageDistribution() ? null
            : LanguageDistribution.clone(aTown.getLanguageDistribution()));
      result.setName(aTown.getName());
      result.setNumberOfInhabitants(aTown.getNumberOfInhabitants());
      result.setReference(aTown.getReference());
      result.setMap(aTown.getMap());

      // Duplicate all sub-BOs
      List theValues = aTown.getTemple();
      for (Iterator theIterator=theValues.iterator(); theIterator.hasNext(); )
      {
         TempleType theTemple = (TempleType) theIterator.next();
         result.getTemple().add(Temple.createTemple(theTemple));
      }
      theValues = aTown.getShop();
      for (Iterator theIterator=theValues.iterator(); theIterator.hasNext(); )
      {
         ShopType theShop = (ShopType) theIterator.next();
         result.getShop().add(Shop.createShop(theShop));
      }
      return result;
   }

   /**
    * The town's distribution is replaced with a clone of the new region's when the town has none,
    * when there was no previous region, or when the region ID differs. Assigning the same region
    * again keeps any local edits.
    */
   public static void setRegion(TownType aTown, Object aRegion)
   {
      RegionType theOldRegion = (RegionType) aTown.getRegion();
      RegionType theNewRegion = (RegionType) aRegion;
      aTown.setRegion(aRegion);
      if (null == aTown.getLanguageDistribution() 
         || null == theOldRegion || !theNewRegion.getID().equals(theOldRegion.getID()))
      {
         // Set new ones
         aTown.setLanguageDistribution(LanguageDistribution.clone(theNewRegion.getLanguageDistribution()));
      }
   }

   /**
    * Enterprises always use the exact size category. Travellers and market days may get the
    * smaller neighbour in fuzzy mode, so repeated calls can return different remarks.
    */
   public static String getEnterprisesRemark(TownType aTown)
   {
      return calcSizeCategory(aTown, false).getEnterprisesRemark();
   }

   public static String getTravellersRemark(TownType aTown)
   {
      return calcSizeCategory(aTown, isFuzzyMode).getTravellersRemark();
   }

   public static String getMarketDaysRemark(TownType aTown)
   {
      return calcSizeCategory(aTown, isFuzzyMode).getMarketDaysRemark();
   }

   public static void addContentText(TextDocumentBuilder aBuilder, TownType aTown)
   {
      DSA.instance().addContentText(aBuilder, aTown);
   }

   /**
    * @param aNumberOfInhabitants
    * @param aFuzzyMode                if true then near a category border the smaller category may be chosen at random.
    * @return the size category for the number of inhabitants.
    */
   public static TownSizeCategoryType calcSizeCategory(int aNumberOfInhabitants, boolean aFuzzyMode)
   {
      // Requires the size categories to be sorted by ascending minimum. The loop stops at the
      // first category whose minimum exceeds the count. At that point theCategory is this larger
      // neighbour, thePrevCategory is the category the count falls into, and thePrePrevCategory is
      // the one below that.
      DSA theDSA = DSA.instance();
      List theCategoryList = theDSA.getTownSizeCategory();
      Iterator theIterator = theCategoryList.iterator();
      TownSizeCategoryType theCategory = null;
      TownSizeCategoryType thePrevCategory = null;
      TownSizeCategoryType thePrePrevCategory = null;
      for (boolean hasFound=false; theIterator.hasNext() && !hasFound; )
      {
         thePrePrevCategory = thePrevCategory;
         thePrevCategory = theCategory;
         theCategory = (TownSizeCategoryType) theIterator.next();
         hasFound = aNumberOfInhabitants < theCategory.getMinimumNumberOfInhabitants().intValue();
      }
      // A count at or above the last minimum belongs to the last category, which has no larger
      // neighbour.
      if (aNumberOfInhabitants >= theCategory.getMinimumNumberOfInhabitants().intValue())
      {
         // Shifts the three-category window by one, so the last category becomes the candidate and
         // its smaller neighbour moves into thePrePrevCategory.
         thePrePrevCategory = thePrevCategory;
         thePrevCategory = theCategory;
         theCategory = null;
      }
      // A count below the first minimum ends the loop on the first category with no category
      // before it, so the first category is used.
      if (null == thePrevCategory)
      {
         thePrevCategory = theCategory;
      }
      // A fuzzy drop needs both neighbours, so it never applies to the first or last category.
      // Example: minimums of 1000 and 3000 around a count of 1500 give a difference of 2000 and a
      // delta of 500, and if MathUtil.random(2000) returns more than 500, the smaller category is
      // returned. A count closer to its lower border is never less likely to drop.
      if (aFuzzyMode)
      {
         if (null != thePrePrevCategory)
         {
            if (null != thePrevCategory && null != theCategory)
            {
               int theDifference = theCategory.getMinimumNumberOfInhabitants().intValue() -
                        thePrevCategory.getMinimumNumberOfInhabitants().intValue();
               int theRand = MathUtil.random(theDifference);
               int theValueDelta = aNumberOfInhabitants -
                        thePrevCategory.getMinimumNumberOfInhabitants().intValue();
               if (theRand > theValueDelta)
               {
                  thePrevCategory = thePrePrevCategory;
               }
            }
         }
      }
      if (null == thePrevCategory)
      {
         thePrevCategory = thePrePrevCategory;
      }    
      logger.debug("TownSizeCategory=" + thePrevCategory.getIDnum());
      return thePrevCategory;
   }

   /**
    * This overload and the one taking a TownType use the shared fuzzy flag.
    */
   public static TownSizeCategoryType calcSizeCategory(int aNumberOfInhabitants)
   {
      return calcSizeCategory(aNumberOfInhabitants, isFuzzyMode);
   }

   public static TownSizeCategoryType calcSizeCategory(TownType aTown)
   {
      return calcSizeCategory(aTown.getNumberOfInhabitants().intValue(), isFuzzyMode);
   }

   public static TownSizeCategoryType calcSizeCategory(TownType aTown, boolean aFuzzyMode)
   {
      return calcSizeCategory(aTown.getNumberOfInhabitants().intValue(), aFuzzyMode);
   }

   /**
    * A town without its own distribution falls back to the region's. The language ID drawn from
    * that distribution decides the new person's language.
    */
   public static PersonType generateRandomPerson(TownType aTown)
   {
      LanguageDistributionType theDistribution = aTown.getLanguageDistribution();
      if (null == theDistribution)
      {
         theDistribution = ((RegionType) aTown.getRegion()).getLanguageDistribution();
      }
      int theLanguageIDnum = LanguageDistribution.chooseLanguageID(theDistribution);
      return Person.createPerson(Language.findByIDnum(theLanguageIDnum));
   }

   /**
    * Any building that is not a TempleType must be a ShopType, because it is cast to one.
    */
   public static void addBuilding(TownType aTown, BuildingType aBuilding)
   {
      if (aBuilding instanceof TempleType)
      {
         aTown.getTemple().add((TempleType) aBuilding);
      }
      else
      {
         aTown.getShop().add((ShopType) aBuilding);
      }
   }
   
   /**
    * Each temple built here has exactly one deity and a random chief.
    */
   public static void addTemple(TownType aTown, DeityType aDeity)
   {
      Assert.assertNotNull(aDeity);
      TempleType theTemple = DSA.instance().createTempleType();
      theTemple.getDeities().add(aDeity);
      theTemple.setChief(generateRandomPerson(aTown));
      aTown.getTemple().add(theTemple);
   }
   
   /**
    * Regional temple weights replace the global ones when the region has any. The weights are
    * copied into an array whose positions are used as deity IDnums, so list order must follow
    * IDnum order. Each chosen entry is set to 0 so that deity is not drawn again during this call.
    */
   public static void addTemples(TownType aTown, int aNumberOfTemplesToAdd)
   {
      RegionType theRegion = (RegionType) aTown.getRegion();
      List theTempleDist = DSA.instance().getTempleDistribution();
      List theRegionalTempleDist = theRegion.getTempleDistribution();
      if (!CollectionUtil.isNullOrEmpty(theRegionalTempleDist))
      {
         theTempleDist = theRegionalTempleDist;
      }
      int[] theDistribution = new int[theTempleDist.size()];
      String theProbabilitiesString = "Temple probabilities: ";
      for (int i=0; i<theDistribution.length; i++)
      {
         theDistribution[i] = DSA.toIntValue(theTempleDist.get(i));
         theProbabilitiesString += theDistribution[i] + " ";
      }
      logger.debug(theProbabilitiesString);
      // Zero or negative counts add nothing. The loop also ends early on an
      // ArrayIndexOutOfBoundsException, which the code treats as every deity already having a
      // temple.
      for (int i=0; i<aNumberOfTemplesToAdd; i++)
      {
         try
         {
            int theIDnum = MathUtil.randomDistributed(theDistribution);
            theDistribution[theIDnum] = 0;
            addTemple(aTown, Deity.findByIDnum(theIDnum));
         }
         catch (ArrayIndexOutOfBoundsException e)
         {
            logger.debug("All deities have their temples - so no more to add");
            break;
         }
      }
   }

   /**
    * Towns at or above the minimum of the sixth size category (list index 5) get no rolled
    * temples. Otherwise the category's dice roll gives a target total and only the shortfall is
    * added. For example, a roll of 3 with 1 existing temple adds 2, and a roll no higher than the
    * existing count adds none.
    */
   public static void addTemples(TownType aTown)
   {
      DSA theDSA = DSA.instance();
      if (theDSA.getTownSizeCategory().get(5).getMinimumNumberOfInhabitants().intValue() <= aTown.getNumberOfInhabitants().intValue())
      {
         return;
      }
      TownSizeCategoryType theSizeCategory = calcSizeCategory(aTown, isFuzzyMode);
      DiceRollType theDiceRoll = theSizeCategory.getNumberOfTemplesDiceRoll();
      int theRoll = Dice.roll(theDiceRoll);
      if (0 < theRoll)
      {
         logger.debug("Temple: " + theDSA.getContentText(theDiceRoll, null) + " ==> " + theRoll);
         addTemples(aTown, theRoll-aTown.getTemple().size());
      }
   }

   /**
    * The exact size category, not the fuzzy one, supplies the quality difficulty and price
    * difficulty passed to Shop.create. Merchant categories use the merchant price value; every
    * other category, including hotels and services, uses the handcraft value.
    */
   protected static void addShop(TownType aTown, ShopSpecialtyType aShopSpecialty)
   {
      ShopCategoryType theCategory = (ShopCategoryType) aShopSpecialty.getShopCategory();
      TownSizeCategoryType theSizeCategory = calcSizeCategory(aTown, false);
      int thePrices = 0;
      switch(theCategory.getIDnum())
      {
      case Shop.CATEGORY_MERCHAND1:
      case Shop.CATEGORY_MERCHAND2:
      case Shop.CATEGORY_MERCHAND3:
         thePrices = theSizeCategory.getPricesMerchands();
         break;
      default:
         thePrices = theSizeCategory.getPricesHandcrafts();
         break;
      }
      ShopType theShop = Shop.create(aShopSpecialty, theSizeCategory.getQuality(), thePrices);
      theShop.setChief(generateRandomPerson(aTown));
      aTown.getShop().add(theShop);
   }

   /**
    * Matches by specialty ID, so distinct specialty objects that share an ID are counted together.
    */
   protected static int countShops(TownType aTown, ShopSpecialtyType aShopSpecialty)
   {
      int result = 0;
      for (Iterator theIterator=aTown.getShop().iterator(); theIterator.hasNext(); )
      {
         ShopType theShop = (ShopType) theIterator.next();
         ShopSpecialtyType theSpecialty = (ShopSpecialtyType) theShop.getSpecialty();
         if (theSpecialty.getID().equals(aShopSpecialty.getID()))
         {
            result++;
         }
      }
      return result;
   }

   /**
    * The specialty's category IDnum indexes the size category's shop dice-roll list, so that list
    * must follow category IDnum order. As with temples, the roll is a target total: existing shops
    * of this specialty are subtracted and only the rest are added, so a roll of 4 with 1 existing
    * shop adds 3.
    */
   protected static void addShops(TownType aTown, ShopSpecialtyType aShopSpecialty)
   {
      ShopCategoryType theCategory = (ShopCategoryType) aShopSpecialty.getShopCategory();
      TownSizeCategoryType theSizeCategory = calcSizeCategory(aTown, isFuzzyMode);
      List theDiceRollList = theSizeCategory.getNumberOfShopsDiceRoll();
      NumberOfShopsDiceRollType theDiceRoll = (NumberOfShopsDiceRollType) theDiceRollList.get(theCategory.getIDnum());
      int theRoll = Dice.roll(theDiceRoll);
      if (0 < theRoll)
      {
         ShopCategoryType theRollCategory = (ShopCategoryType) theDiceRoll.getShopCategory();
         logger.debug(theRollCategory.getName() + ": " + DSA.instance().getContentText(theDiceRoll, null) + " ==> " + theRoll);
         theRoll -= countShops(aTown, aShopSpecialty);
         for (int i=0; i<theRoll; i++)
         {
            addShop(aTown, aShopSpecialty);
         }
      }
   }
   
   /**
    * Rolls separately for each specialty in the DSA list, so a category with several specialties
    * can receive shops of each one.
    */
   public static void addShops(TownType aTown)
   {
      DSA theDSA = DSA.instance();
      List theShopList = theDSA.getShopSpecialty();
      for (Iterator theIterator=theShopList.iterator(); theIterator.hasNext(); )
      {
         ShopSpecialtyType theShopSpecialty = (ShopSpecialtyType) theIterator.next();
         addShops(aTown, theShopSpecialty);
      }
   }

   public static boolean getFuzzyMode()
   {
      return isFuzzyMode;
   }

   /**
    * Affects all later size-category lookups that rely on the shared flag, for every town rather
    * than only one.
    */
   public static void setFuzzyMode(boolean aValue)
   {
      isFuzzyMode = aValue;
   }
}
