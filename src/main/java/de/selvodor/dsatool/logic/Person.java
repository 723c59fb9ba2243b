package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.dsatool.dsa.generated.PersonNamePatternType;
import de.selvodor.dsatool.dsa.generated.PersonNameType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.SexType;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.MathUtil;

import java.util.Iterator;
import java.util.List;

/**
 * Methods for {@link PersonType} (person-like objects) performing extended operations.
 */
public abstract class Person
{
	/**
	 * Creates a new personType.
	 * @return New personType
	 */
	public static PersonType createPerson()
	{
		// Built with new PersonType rather than DSA.createPersonType, which createPerson(sex,
		// language) uses, and with the default language.
		PersonType person = new PersonType();

		LanguageType language = Language.findDefault();

		person.setLanguage( language );
		person.setSex( randomSex( language ) );
		recalculateName( person );

		return person;
	}

	/**
	 * Creates a new personType.
	 * @param language	Language of the new person
	 * @return New personType with name and sex
	 */
	public static PersonType createPerson( LanguageType language )
	{
		// Sex is drawn from the language's female percentage before the name, because name
		// patterns depend on both.
		SexType sex = randomSex( language );

		return createPerson( sex, language );
	}

	/**
	 * Creates a new personType.
	 * @param sex		Sex of the new person
	 * @param language	Language of the new person
	 * @return New personType with name and sex
	 */
	public static PersonType createPerson( SexType sex, LanguageType language )
	{
		PersonType personType = DSA.instance().createPersonType();

		personType.setLanguage( language );
		personType.setSex( sex );
		recalculateName( personType );

		return personType;
	}

	/**
	 * Creates a copy of an existing person.
	 * @param template	Copy source used to gain all values for names and properties.
	 * @return New personType cloned from the parent.
	 */
	public static PersonType createPerson( PersonType template )
	{
		// This first builds a complete default person, then overwrites sex, language and name. The
		// random name is therefore replaced by the template's.
		PersonType personType = createPerson();

		personType.setSex( template.getSex() );
		personType.setLanguage( template.getLanguage() );
		personType.setName( template.getName() );

		return personType;
	}

	/**
	 * Retrieve the name of a person.<br>
	 * If the name has not been generated yet or the property has changed, it will 
	 * be regenerated.
	 *
	 * @param person	Person to start with
	 * @return Name of this person
	 * @see #recalculateName(PersonType)
	 */
	public static String getName( PersonType person )
	{
		String name = person.getName();
		// A null or empty name triggers generation. calculateName returns "" when no pattern
		// matches, so such a person is regenerated on every call.
		if ( CollectionUtil.isNullOrEmpty( name ) )
		{
			name = calculateName( (SexType)person.getSex(), (LanguageType)person.getLanguage() );
			person.setName( name );
			name = person.getName();
		}

		return name;
	}

	/**
	 * Sets the new sex and resets the name if necessary.
	 * @param person	Person starting point.
	 * @param sex		New sex to be used.
	 */
	public static void setSex( PersonType person, SexType sex )
	{
		// Only a real change clears the name. Setting the same sex keeps it.
		if ( !person.getSex().equals( sex ) )
		{
			person.setSex( sex );

			// Name is regenerated on the next call of getName
			person.setName( null );
		}
	}

	/**
	 * Sets the new language and resets the name if necessary.
	 * @param person	Person starting point.
	 * @param language		New language to be used.
	 */
	public static void setLanguage( PersonType person, LanguageType language )
	{
		if ( !person.getLanguage().equals( language ) )
		{
			person.setLanguage( language );

			// Name is regenerated on the next call of getName
			person.setName( null );
		}

	}

	/**
	 * Calculates whether a person with a certain language would be male or female.
	 * @param language	Language of the person to be created.
	 * @return Sex of the new person, female is more likely if language has a high 
	 * female percentage value.
	 * @see #randomSex(float)
	 */
	private static SexType randomSex( LanguageType language )
	{
		return randomSex( language.getFemalePercentage() );
	}

	/**
	 * Calculates male or female from a random perspective. The higher the 
	 * value, the higher the probability for female.
	 * 
	 * @param femalePercentageValue Probability for female
	 * @return Sex of the new person, female is more likely if the value is high.
	 */
	public static SexType randomSex( float femalePercentageValue )
	{
		// Index 1 is chosen whenever the draw on the 0..100 scale is below the value. With a value
		// of 30, draws under 30 give index 1. The javadoc treats index 1 of DSA's sex list as
		// female.
		int index = ( MathUtil.random( 100.0F ) < femalePercentageValue ) ? 1 : 0;
		return DSA.instance().getSex().get( index );
	}

	/**
	 * Recalculates the name of the person contained in the parameter from its sex and 
	 * language information, regardless of whether it has already a name or not.
	 * @param person	Person to be recalculated.
	 */
	public static void recalculateName( PersonType person )
	{
		String name = calculateName( (SexType)person.getSex(), (LanguageType)person.getLanguage() );
		person.setName( name );
	}

	/**
	 * Generates a name based on the given sex and language.
	 * @param sex			SexType of the name to be generated
	 * @param language		LanguageType of the name to be generated
	 * @return A randomly generated name
	 */
	private static String calculateName( SexType sex, LanguageType language )
	{
		StringBuffer buffer = new StringBuffer();
		PersonNamePatternType personNamePattern = null;
		PersonNameType personName = DSA.instance().getPersonName();
		if ( ( null != personName ) && ( null != personName.getName() ) )
		{
			// Patterns match by the IDnum of language and sex. The first match ends the loop, so
			// later duplicates are ignored.
			for( Iterator iter = personName.getName().iterator() ; iter.hasNext()
					&& ( null == personNamePattern ); )
			{
				PersonNamePatternType test = (PersonNamePatternType)iter.next();
				LanguageType testLanguage = (LanguageType)test.getLanguage();
				SexType testSex = (SexType)test.getSex();
				if ( testLanguage.getIDnum().equals( language.getIDnum() )
						&& testSex.getIDnum().equals( sex.getIDnum() ) )
				{
					personNamePattern = test;
				}
			}
		}

		//
		// Expand formula: one random part of each name part list
		//
		if ( null != personNamePattern )
		{
			Iterator iter = personNamePattern.getNamePart().iterator();
			while( iter.hasNext() )
			{
				List list = DSA.toPersonNamePartValue( iter.next() ).getPart();
				// Empty part lists are skipped. Parts are appended without separators, so any
				// spacing must be inside the parts themselves.
				if ( !list.isEmpty() )
				{
					String namePart = (String)list.get( MathUtil.random( list.size() ) );

					buffer.append( namePart );
				}
			}
		}

		// The result is "" when no pattern matches language and sex.
		return buffer.toString();
	}
}
