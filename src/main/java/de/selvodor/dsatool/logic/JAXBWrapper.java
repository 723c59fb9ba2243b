/*
 * Wraps JAXB for the generated DSA classes: it turns objects into XML text, reads a DsaType from a
 * stream, and creates new generated objects. A successful loadDsaType sets objectFactory, which
 * isActive reports and every create method uses. If a create method is called before any
 * successful load, the resulting NullPointerException is caught and the method returns null.
 * Failures are reported through the logger or stack traces rather than thrown to the caller.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DsaType;
import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.LanguageProbabilityType;
import de.selvodor.dsatool.dsa.generated.ObjectFactory;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.ShopType;
import de.selvodor.dsatool.dsa.generated.TempleType;
import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.log.Logger;

import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class JAXBWrapper {

	private Logger logger = Logger.getLogger(getClass ());

	/**
	 * Stays null until loadDsaType finishes without error, so isActive is false until then.
	 */
	protected ObjectFactory objectFactory;

	/** Name of the package containing the JAXB-generated classes. */
	public static final String JAXB_PATHNAME = "de.selvodor.dsatool.dsa.generated";

	JAXBWrapper () {
		logger.setLogLevel(4);
	}

	/** Marshals the given object to XML.
	 * @return The XML text, or the error text if marshalling failed.
	 */
	public String marshalObject (Object obj) {
		final StringWriter sw = new StringWriter ();
		try {
			// The context is built on every call from the package name, so any class in the
			// generated package can be marshalled.
			final JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PATHNAME);
			final Marshaller m = jaxbContext.createMarshaller();
			m.marshal( obj, sw );
		} catch (JAXBException e) {
			logger.info(e.toString());
			// The error text goes into the same writer that XML would, so callers get a string
			// either way and can tell a failure only by its content.
			sw.write(e.toString());
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {  // NoClassDefFoundError.getMessage() has the name of the missing class.
			logger.info(e.getClass().getName() + ": " + e.getMessage());
			sw.write(e.toString());
			e.printStackTrace();
		}
		return sw.toString();
	}

	/** Unmarshals the DSA data from the stream and activates the object factory.
	 * @return The loaded DsaType, or null if loading failed.
	 */
	public DsaType loadDsaType (final InputStream dsaFile) {
		DsaType dsaType = null;

		try {
			final JAXBContext jaxbContext = JAXBContext.newInstance(JAXB_PATHNAME);
			final Unmarshaller u = jaxbContext.createUnmarshaller();
			final Object obj = u.unmarshal (dsaFile);
			logger.trace("Unmarshalled " + obj.getClass() + ": " + obj);

			final JAXBElement<?> root = (JAXBElement<?>) obj;

			logger.debug("Unmarshalled name " + root.getName().getClass() + ": " + root.getName());
			final Object rootValue = root.getValue();
			logger.debug("Unmarshalled value " + rootValue.getClass() + ": " + rootValue);
			logger.trace("Unmarshalled class " + root.getClass().getClass() + ":" + root.getClass());

			dsaType = (DsaType) rootValue;

			// Set only after both casts succeed, so a failed load leaves objectFactory as it was
			// before the call.
			objectFactory = new ObjectFactory ();
		} catch (JAXBException e) {
			logger.info(e.getClass().getName() + ": " + e.getMessage());
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {  // NoClassDefFoundError.getMessage() has the name of the missing class.
			logger.info(e.getClass().getName() + ": " + e.getMessage());
			e.printStackTrace();
		}

		// Still null if either exception was caught.
		return dsaType;
	}

	public boolean isActive () {
		boolean result = null != objectFactory;

		return result;
	}

	public LanguageDistributionType createLanguageDistributionType () {
		// Any exception, including a null factory, is printed and turns into a null result; the
		// other create methods follow the same pattern.
		try {
			final LanguageDistributionType lt = objectFactory.createLanguageDistributionType();
			logger.trace("Creating languageDistribution " + lt);
			return lt;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public LanguageProbabilityType createLanguageProbabilityType () {
		try {
			final LanguageProbabilityType lt = objectFactory.createLanguageProbabilityType();
			logger.trace("Creating languageProbability " + lt);
			return lt;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public PersonType createPersonType () {
		try {
			final PersonType person = objectFactory.createPersonType();
			logger.trace("Creating person " + person);
			return person;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public ShopType createShopType () {
		try {
			final ShopType shop = objectFactory.createShopType();
			logger.trace("Creating shop " + shop);
			return shop;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public TempleType createTempleType () {
		try {
			final TempleType temple = objectFactory.createTempleType();
			logger.trace("Creating temple " + temple);
			return temple;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public TownType createTownType () {
		try {
			final TownType town = objectFactory.createTownType();
			logger.trace("Creating town " + town);
			return town;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Callers must check for null, since this is returned whenever the factory call fails.
		return null;
	}
}
