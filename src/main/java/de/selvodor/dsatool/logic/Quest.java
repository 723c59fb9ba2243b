/*
 * Assembles a random quest text from a pattern in the master data. setAllRandom, which the
 * constructor calls, walks the pattern parts in order: line and paragraph markers are stored as
 * the part objects themselves, every other part contributes one randomly chosen string, and the
 * result replaces questParts. getContentText replays that list, turning markers into a newline or
 * a paragraph break and appending strings as they are, so the same Quest renders the same text
 * until setAllRandom runs again. If the quest text, pattern or its parts are missing, questParts
 * stays null and the content is an empty paragraph.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.QuestTextPartType;
import de.selvodor.dsatool.dsa.generated.QuestTextPatternType;
import de.selvodor.dsatool.dsa.generated.QuestTextType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.CollectionUtil;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.Textable;
import de.selvodor.tools.log.Logger;

import java.util.LinkedList;
import java.util.List;

/**
 * Komplettes Abenteuer
 */
public class Quest implements Cloneable, Textable
{
	private static Logger logger = Logger.getRootLogger();
	
	/**
	 * Mixes marker parts and chosen strings, which is why it is typed as Object and checked with
	 * instanceof when rendering.
	 */
	private LinkedList<Object> questParts;
	
	public Quest()
	{
		setAllRandom();
	}
	
	@Override
	public Quest clone()
	{
		Quest newValue = null;
		try
		{
			// Shallow copy: the clone shares questParts with the original, but setAllRandom
			// assigns a fresh list instead of editing the old one, so re-rolling one leaves the
			// other's text unchanged.
			newValue = (Quest)super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			Assert.assertTrue(false);
		}
		return newValue;
	}

	private final static String QUESTTEXT_PART_NEWLINE = "QUESTTEXT_PART_NEWLINE";
	private final static String QUESTTEXT_PART_NEWPARAGRAPH = "QUESTTEXT_PART_NEWPARAGRAPH";

	public void setAllRandom()
	{
		// Reset first, so a missing pattern leaves no text from an earlier roll.
		questParts = null;
		QuestTextType quest = DSA.instance().getQuestText();
		if (null != quest)
		{
			QuestTextPatternType pattern = quest.getQuestTextPattern();
			if (null != pattern)
			{
				List<?> patternParts = pattern.getQuestTextPart();
				if (!CollectionUtil.isNullOrEmpty(patternParts))
				{
					questParts = new LinkedList<Object>();
					for (Object current : patternParts)
					{
						QuestTextPartType part = DSA.toQuestTextPartValue(current);
						String id = part.getID();
						logger.trace(id);
						if (id.equals(QUESTTEXT_PART_NEWLINE))
						{
							questParts.add(part);
						}
						else if (id.equals(QUESTTEXT_PART_NEWPARAGRAPH))
						{
							questParts.add(part);
						}
						else
						{
							List<String> partParts = part.getPart();
							// A part with no alternatives adds nothing; every other part adds
							// exactly one pick.
							if (!CollectionUtil.isNullOrEmpty(partParts))
							{
								int selected;
								// selected keeps the index so the trace line logs the same pick
								// that was stored.
								questParts.add(partParts.get(selected =  MathUtil.random(partParts.size())));
								logger.trace("" + selected + ": " + partParts.get(selected));
							}
						}
					}
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see de.selvodor.tools.Textable#getContentText(de.selvodor.tools.TextDocumentBuilder)
	 */
	@Override
	public String getContentText(TextDocumentBuilder builder)
	{
		StringBuffer result = new StringBuffer();
		TextFormatter tf = builder.tf();
		
		result.append(tf.beginParagraph());
		if (null != questParts)
		{
			for (Object current : questParts)
			{
				if (current instanceof QuestTextPartType)
				{
					QuestTextPartType part = (QuestTextPartType)current;
					String id = part.getID();
					if (id.equals(QUESTTEXT_PART_NEWLINE))
					{
						result.append(tf.newLineIfPlainText());
					}
					else if (id.equals(QUESTTEXT_PART_NEWPARAGRAPH))
					{
						// Closing and reopening keeps the paragraph calls balanced with the begin
						// before the loop and the end after it.
						result.append(tf.endParagraph());
						result.append(tf.beginParagraph());
					}
					else
					{
						List<String> partParts = part.getPart();
						if (!CollectionUtil.isNullOrEmpty(partParts))
						{
							result.append(partParts.get(MathUtil.random(partParts.size())));
						}
					}
				}
				else if (current instanceof String)
				{
					result.append((String)current);
				}
			}
		}
		result.append(tf.endParagraph());
		
		return result.toString();
	}

	@Override
	public String getHeadingText(TextDocumentBuilder builder)
	{
		Messages messages = builder.messages();
		return messages.getText("DSA.Quest");
	}

}
