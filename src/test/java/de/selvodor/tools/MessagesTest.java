/*
 * Loads a test bundle through Messages and checks placeholder fill-ins, nested
 * I18NStringWithFillIns values and the results for keys the bundle lacks.
 */
package de.selvodor.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MessagesTest {

	private final Messages messages = new Messages("de.selvodor.tools.test", "ISO-8859-1", "App", "v1", "(c)", "short",
			"long");

	@Test
	void fillIns() {
		assertEquals("3W6+2", messages.getText("Dice", null, new Object[] { 3, 6, new StringBuffer("+2") }));
		assertEquals("12 (Finsternis)", messages.getText(new I18NStringWithFillIns("Nested", null,
				new Object[] { 12, new I18NStringWithFillIns("Eclipse", null, null), I18NStringWithFillIns.EMPTY })));
		// The key is absent, so the given pattern is filled in, and the null fill-in for %1 yields
		// empty text.
		assertEquals("x, ", messages.getText("Missing", "%0, %1", new Object[] { "x", null }));
	}

	@Test
	void missingKeys() {
		assertNull(messages.getText("Missing", null));
		assertEquals("Vorgabe", messages.getText("Missing", "Vorgabe"));
		// With no default argument the key itself is returned, whereas an explicit null default
		// gives null.
		assertEquals("Missing", messages.getText("Missing"));
		assertNull(messages.getShortDescription("Dice"));
		assertEquals("(c)", messages.getLongDescription("Copyright"));
	}
}
