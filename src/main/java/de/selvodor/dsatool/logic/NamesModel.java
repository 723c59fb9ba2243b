package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.MapLayerAreaType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.RegionType;
import de.selvodor.dsatool.dsa.generated.SexType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.I18NStringWithFillIns;
import de.selvodor.tools.MathVector;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;
import de.selvodor.tools.log.Logger;

/**
 * Model of the names dialog. Used to generate the content of the dialog.
 */
public class NamesModel implements Cloneable, Textable
{
	/** Logger to be used */
	private static Logger logger = DSAEnv.instance().logger();

	/** Possible sources of data on which the names may be based. */
	public enum Mode
	{
		LANGUAGE, REGION, TOWN, MAP_POSITION
	}

	/** 
	 * Base object classes used in Aventuria's map. 
	 * @see Map#firstAt(MathVector, Class[])
	 */
	private Class< ? >[] TOWN_OR_REGION = { TownType.class, RegionType.class };
	
	/** Number of different names generated */
	private static final int NUM_OF_NAMES = 20;

	/** Current mode or parameters the names are generated for */
	private Mode mode = Mode.REGION;

	/** Current language the names are based on. In mode {@link Mode#LANGUAGE} */
	private LanguageType language = Language.findByID( "LANGUAGE_BORNLANDISH" );

	/** Current region language the names are based on. In mode {@link Mode#REGION} */
	private RegionType region = Region.findByIDorDefault( "REGION_BO" );

	/** Current town language the names are based on. In mode {@link Mode#TOWN} */
	private TownType town = null;

	/** Current map position the names are based on. In mode {@link Mode#MAP_POSITION}. */
	private AventuriaMapPositionData aventuriaMapPositionData = new AventuriaMapPositionData();

	/** Actual list of names */
	private PersonType[] names = new PersonType[ NUM_OF_NAMES ];

	/** Model of the our parent model */
	private Model parent;

	/**
	 * Creates a new model
	 * @param parent	Model of the parent application. Used to setup the new model 
	 * with the basic parameters of the selected town or position.
	 */
	public NamesModel( Model parent )
	{
		// The model starts in REGION mode, so the first names come from the default region's
		// distribution. Parent is only read later, by setAventuriaMapPositionFromDataModel.
		this.parent = parent;

		recalculateNames();
	}

	/** @return Current mode we are in */
	public Mode getMode()
	{
		return mode;
	}

	/** 
	 * Sets and activates the new mode.
	 * @param mode	Mode to be activate.
	 */
	public void setMode( Mode mode )
	{		
		// All four Mode constants are listed. A constant added to Mode without a case here is
		// refused with this exception before the mode changes.
		switch( mode )
		{
			case REGION:
			case TOWN:
			case LANGUAGE:
			case MAP_POSITION:
				this.mode = mode;
				recalculateNames();
				break;

			default:
				throw new ArrayIndexOutOfBoundsException();
		}
	}

	/** @return Current language */
	public LanguageType getLanguage()
	{
		return language;
	}

	/**
	 * Sets and activates the new language and recalculates the names.
	 * @param language	New language the names are based on
	 */
	public void setLanguage( LanguageType language )
	{
		this.language = language;
		
		recalculateNames();
	}

	/** @return Current region the names are based on */
	public RegionType getRegion()
	{
		return region;
	}

	/**
	 * Sets and activates the new region and recalculates the names.
	 * @param region	New region the names are based on.
	 */
	public void setRegion( RegionType region )
	{
		this.region = region;
		
		recalculateNames();
	}

	/** @return Current town the names are based on */
	public TownType getTown()
	{
		return town;
	}

	/**
	 * Sets and activates the new town and recalculates the names.
	 * @param type	New town the names are based on.
	 */
	public void setTown( TownType type )
	{
		// The stored town is the result of Town.create for type, so getTown() need not return the
		// argument itself.
		town = Town.create( type );

		recalculateNames();
	}

	/**
	 * Sets and activates the new town and recalculates the names.
	 * @param index		Index of the new town the names are based on.
	 */
	public void setTown( int index )
	{
		// index refers to the order of DSA's town list.
		setTown( DSA.instance().getTown().get( index ) );
	}

	public int getPredefinedTownIdx()
	{
		// -1 means no town is set. Otherwise the value comes from Town.findPredefinedTownIdx for
		// the town's name.
		int idx = -1;
		if ( null != town )
		{
			idx = Town.findPredefinedTownIdx( town.getName() );
		}
		return idx;
	}

	/** @return Current position on Aventuria's map the names are based on */
	public MathVector getAventuriaMapPosition()
	{
		return aventuriaMapPositionData.aventuriaMapPosition;
	}

	/**
	 * Sets and activates the new position and recalculates the names.
	 * @param position		New position on Aventuria's map the names are based on.
	 */
	public void setAventuriaMapPosition( MathVector position )
	{
		// The position data is updated first because recalculateNames reads its langDist in
		// MAP_POSITION mode. The position is stored in every mode, but names only follow it in
		// MAP_POSITION.
		aventuriaMapPositionData.setToPosition( position );

		recalculateNames();
	}

	/**
	 * Sets the selected position by retrieving it from the data model and recalculates 
	 * the names. 
	 * 
	 * This is a helper function used for example to preset the model if we are opening 
	 * the names dialog.
	 * 
	 * @see #setAventuriaMapPosition(MathVector)
	 * @see Model#getCurrentPositionOnAventuriaMap()
	 */
	public void setAventuriaMapPositionFromDataModel()
	{
		setAventuriaMapPosition( parent.getCurrentPositionOnAventuriaMap() );
	}

	/**
	 * Recalculates the names using {@link #NUM_OF_NAMES}.
	 */
	public void recalculateNames()
	{
		LanguageDistributionType distribution = null;
		// Each mode reads only its own field and leaves the others alone, so switching back to an
		// earlier mode restores its basis.
		switch( mode )
		{
			case REGION:
				distribution = region.getLanguageDistribution();
				break;
			case TOWN:
				distribution = town.getLanguageDistribution();
				break;
			case LANGUAGE:
				// A single-tongue distribution gives all names the same language.
				distribution = LanguageDistribution.createSingleTongueLanguageDistribution( language
						.getIDnum() );
				break;
			case MAP_POSITION:
				distribution = aventuriaMapPositionData.langDist;
				break;

			default:
				Assert.assertTrue( false );
				break;
		}
		Assert.assertTrue( null != distribution );

		// Every slot is rewritten, so names holds NUM_OF_NAMES persons from construction on. Each
		// person draws its own language, so a mixed distribution gives mixed languages.
		for( int i = 0 ; i < NUM_OF_NAMES ; i++ )
		{
			LanguageType chosenLanguage = LanguageDistribution.chooseLanguage( distribution );

			names[ i ] = Person.createPerson( chosenLanguage );
		}
	}

	/**
	 * Gets a text describing the current position contained in 
	 * {@link AventuriaMapPositionData}.{@link AventuriaMapPositionData#aventuriaMapPosition aventuriaMapPosition}
	 * 
	 * @param withDescription	true if the position should be described	completely, 
	 * false if the raw position should be returned.
	 * @return Textual description of the position.
	 * @see AventuriaMapPositionData#getModeContent()
	 */
	public String getAventuriaMapPositionString( boolean withDescription )
	{
		String position = Model.formatPosition( aventuriaMapPositionData.aventuriaMapPosition );

		String text;

		// With the default pattern "%0 - %1" the result is the formatted position, " - ", then the
		// text from getModeContent.
		if ( withDescription )
		{
			text = DSAEnv.instance().messages().getText(
					new I18NStringWithFillIns( "NamesModel.Position.Description", "%0 - %1",
							new String[] { position, aventuriaMapPositionData.getModeContent() } ) );
		}
		else
		{
			text = position;
		}

		return text;
	}

	/**
	 * Creates the main text for the content.<br>
	 * Parameter and format are described within {@link Textable}.
	 * 
	 * @param builder
	 *            Reference to help generate the text
	 * @return Main text of the content, without tags
	 */
	@Override
	public String getContentText( TextDocumentBuilder builder )
	{
		StringBuffer buffer = new StringBuffer();
		TextFormatter formatter = builder.tf();
		Messages messages = builder.messages();
		DSA dsa = DSA.instance();

		String headlineID = null;

		// LANGUAGE writes no distribution section, so in that mode the names table directly
		// follows the headline.
		switch( mode )
		{
			case REGION:
				{
					buffer.append( formatter.addSectionHeading( 3,
							messages.getText( "NamesModel.LanguageDistribution.Region" ) ) );
					buffer.append( dsa.getContentText( builder, region.getLanguageDistribution() ) );
					headlineID = "NamesDialog.For.Region";
				}
				break;

			case TOWN:
				{
					buffer.append( formatter.addSectionHeading( 3,
							messages.getText( "NamesModel.LanguageDistribution.Town" ) ) );
					buffer.append( dsa.getContentText( builder, town.getLanguageDistribution() ) );
					headlineID = "NamesDialog.For.Town";
				}
				break;

			case LANGUAGE:
				headlineID = "NamesDialog.For.Language";
				break;

			case MAP_POSITION:
				{
					buffer.append( formatter.beginParagraph() );
					buffer.append( getAventuriaMapPositionString( true ) );
					buffer.append( formatter.endParagraph() );

					buffer.append( formatter.newLineIfPlainText() );

					buffer.append( formatter.addSectionHeading( 3,
							messages.getText( "DSA.LanguageDistribution" ) ) );
					buffer.append( dsa.getContentText( builder, aventuriaMapPositionData.langDist ) );
					headlineID = "NamesDialog.For.MapPosition";
				}
				break;

			default:
				headlineID = null;
				Assert.assertTrue( false );
				break;
		}

		buffer.append( formatter.newLineIfPlainText() );
		buffer.append( formatter.addSectionHeading( 3,
				messages.getText( headlineID ) ) );

		// The first column holds the "(sex, language)" text, width 8. The second holds the name,
		// width 50.
		TextFormatter.ColumnInfo[] columnInfos = {
				new TextFormatter.ColumnInfo( 8, 0, messages, "NamesModel.Properties.Heading" ),
				new TextFormatter.ColumnInfo( 50, 0, messages, "NamesModel.Name.Heading" ) };

		buffer.append( formatter.beginTable( null, new TextFormatter.TableInfo( builder, true, true,
				TextFormatter.htmlAttribute( "class", "dsatool" ), columnInfos ) ) );

		buffer.append( formatter.formatTableHeading( columnInfos ) );

		buffer.append( formatter.beginTableBody() );
		for( int i = 0 ; i < NUM_OF_NAMES ; i++ )
		{
			PersonType person = names[ i ];

			LanguageType language = (LanguageType)person.getLanguage();
			SexType sex = (SexType)person.getSex();

			// Both abbreviations are links into the master data. The default pattern gives "(sex,
			// language)".
			String sexLanguage = messages.getText( new I18NStringWithFillIns(
					"NamesModel.Properties", "(%0, %1)", new String[] {
							formatter.href( MasterDataModel.getHRefFor( sex ), sex.getAbbr() ),
							formatter.href( MasterDataModel.getHRefFor( language ),
									language.getAbbr() ) } ) );

			buffer.append( formatter.beginTableRow() );
			buffer.append( formatter.formatTableCell( columnInfos[ 0 ], sexLanguage ) );
			buffer.append( formatter.formatTableCell( columnInfos[ 1 ], person.getName() ) );
			buffer.append( formatter.endTableRow() );
		}

		buffer.append( formatter.endTableBody() );

		buffer.append( formatter.endTable() );

		return buffer.toString();
	}

	/**
	 * Creates the headline text for the content.<br>
	 * Parameter and format are described within {@link Textable}.
	 * 
	 * @param builder
	 *            Reference to help generate the text
	 * @return Main text of the headline, without tags
	 */
	@Override
	public String getHeadingText( TextDocumentBuilder builder )
	{
		StringBuffer buffer = new StringBuffer();

		DSA dsa = DSA.instance();
		Messages messages = builder.messages();
		TextFormatter formatter = builder.tf();

		String headlineID = null;

		switch( mode )
		{
			case REGION:
				headlineID = "NamesModel.For.Region";
				buffer.append( messages.getText(
						new I18NStringWithFillIns( headlineID, null, new String[] { dsa
								.getContentText( region, formatter ) } ) ) );
				break;

			case LANGUAGE:
				headlineID = "NamesModel.For.Language";
				buffer.append( messages.getText(
						new I18NStringWithFillIns( headlineID, null, new String[] { dsa
								.getContentText( language, formatter ) } ) ) );
				break;

			// Town uses getHeadingText, while region and language use getContentText.
			case TOWN:
				headlineID = "NamesModel.For.Town";
				buffer.append( messages.getText(
						new I18NStringWithFillIns( headlineID, null, new String[] { dsa
								.getHeadingText( town, formatter ) } ) ) );
				break;

			case MAP_POSITION:
				headlineID = "NamesModel.For.MapPosition";
				// This uses the vector's raw toString, not the formatted position from
				// getAventuriaMapPositionString.
				buffer.append( messages.getText(
						new I18NStringWithFillIns( headlineID, null, new String[] { aventuriaMapPositionData
								.aventuriaMapPosition.toString() } ) ) );
				break;

			default:
				Assert.assertTrue( false );
				break;
		}

		return buffer.toString();
	}

	/**
	 * Creates a copy of this object, including all objects contained in this object.
	 * 
	 * @return Copy of this object
	 */
	@Override
	public NamesModel clone()
	{
		NamesModel model = null;

		try
		{
			model = (NamesModel)super.clone();
			// The names and the map position are copied; all other fields are taken over by the
			// shallow copy.
			model.names = new PersonType[ NUM_OF_NAMES ];
			for( int i = 0 ; i < NUM_OF_NAMES ; i++ )
			{
				model.names[ i ] = Person.createPerson( names[ i ] );
			}
			model.aventuriaMapPositionData = model.new AventuriaMapPositionData();
			model.aventuriaMapPositionData.setToPosition( aventuriaMapPositionData.aventuriaMapPosition );
		}
		catch( CloneNotSupportedException e )
		{
			// NamesModel implements Cloneable, so this branch cannot be reached. The assertion
			// marks it.
			Assert.assertTrue( false );
		}

		return model;
	}

	/**
	 * Data describing one position on Aventuria's map used by the {@link NamesModel}.
	 */
	private class AventuriaMapPositionData
	{
		/** 
		 * Basic information 
		 * @see #getModeContent()
		 */
		MathVector aventuriaMapPosition;

		/** Sources of language distribution */
		Mode mode = Mode.LANGUAGE;

		RegionType region = null;

		TownType town = null;

		LanguageDistributionType langDist = null;

		/**
		 * Creates a new object with a default position ([x,y]=[0.5,0.5]).
		 */
		AventuriaMapPositionData()
		{
			// This runs while NamesModel's fields are initialised. TOWN_OR_REGION is declared
			// above aventuriaMapPositionData; if that order changed, the map lookup would receive
			// null.
			setToPosition( MathVector.create( 0.5, 0.5 ) );
		}

		/**
		 * Sets this data to a new position
		 * @param position	The new position on Aventuria's map.
		 */
		void setToPosition( MathVector position )
		{
			// region and town are not cleared, so they may still hold values from an earlier
			// position. mode tells which of them belongs to the current position.
			this.aventuriaMapPosition = position;

			MapLayerAreaType area = Map.firstAt( aventuriaMapPosition, TOWN_OR_REGION );

			if( null != area )
			{
				Object ref = area.getRef();
				if( ref instanceof RegionType )
				{
					this.region = (RegionType)ref;
					this.langDist = this.region.getLanguageDistribution();

					this.mode = Mode.REGION;
				}
				else if( ref instanceof TownType )
				{
					this.town = (TownType)ref;
					this.langDist = Town.getOrCreateLanguageDistribution( this.town );

					this.mode = Mode.TOWN;
				}
			}
			else
			{
				// With no town or region at this position, LANGUAGE marks it as undefined and the
				// default distribution applies.
				this.mode = Mode.LANGUAGE;
				this.langDist = LanguageDistribution.createDefaultLanguageDistribution();
			}
		}

		/**
		 * Current textual description of the position
		 * 
		 * @return Textual representation of this position depending on the mode.
		 */
		String getModeContent()
		{
			Messages messages = DSAEnv.instance().messages();

			String text = null;

			// Only REGION and TOWN name an area. LANGUAGE, meaning nothing was found, falls
			// through to the undefined text.
			switch( mode )
			{
				case REGION:
					text = messages.getText(
							new I18NStringWithFillIns( "NamesModel.Position.Description.Region",
									"%0 %1",
									new String[] {
											messages.getText( "NamesDialog.Region" ),
											region.getName() } ) );
					break;

				case TOWN:
					text = messages.getText(
							new I18NStringWithFillIns( "NamesModel.Position.Description.Town",
									"%0 %1", new String[] {
											messages.getText( "NamesDialog.Town" ),
											town.getName() } ) );
					break;

				default:
					text = messages.getText( "NamesModel.Position.Description.Undefined" );
					break;
			}

			return text;
		}
	}

}
