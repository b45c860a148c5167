/*
 * Checks that ArabicNum maps all ten digits each way and leaves a space and letter unchanged.
 */
package com.qualedor.multitable1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabicNumTest {
	@Test
	public void digitsTurnBothWaysAndOtherCharactersPass() {
		assertEquals("٠١٢٣٤٥٦٧٨٩ X", ArabicNum.GetArabicNumber("0123456789 X"));
		assertEquals("0123456789 X", ArabicNum.GetEnglishNumber("٠١٢٣٤٥٦٧٨٩ X"));
	}
}
