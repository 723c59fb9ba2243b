/*
 * Assembles the application's help document through a TextDocumentBuilder: a title, an
 * introduction part, then function headings each followed by a definition list of their actions,
 * then a closing part. Two flags record whether the action list and its current description entry
 * are still open. Each new section first closes whatever the previous one left open, and the
 * content ends by closing both. UI element lists added right after an action land inside that
 * action's still open description entry, so they appear nested under it.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextFormatter;

/**
 * Helper klasse to build the Help text
 */
public class DSAToolHelpTextBuilder
{
  /**
   * Used both to pick the heading branch in addSection and as the heading level passed to
   * addSectionHeading.
   */
  private static final int FUNCTION = 3;
  /**
   * Only picks the list-entry branch in addSection; it is never used as a heading level.
   */
  private static final int ACTION = 4;
  /**
   * True between the beginDL of an action list and its endDL, so closeFunctionsDl emits endDL at
   * most once per list.
   */
  private boolean isFunctionsDlOpen = false;
  /**
   * True while an action's description entry is open; the next section or the final close must end
   * it first.
   */
  private boolean isActionsDdOpen = false;

  public DSAToolHelpTextBuilder()
  {
    super();
  }

  public void buildHelpText(TextDocumentBuilder aRTFB)
  {
    Messages msgs = aRTFB.messages();
    aRTFB.setTitle(msgs.getApplicationName(Messages.I18NedOrNot.I18N)
      +" " +msgs.getText("Help"));

    aRTFB.beginDocument();
    aRTFB.addContentPart(2, "Help.Introduction");

    buildHelpTextContent(aRTFB);

    // The finish part comes after all lists are closed, because buildHelpTextContent closes them
    // before returning.
    aRTFB.addContentPart(2, "Help.Finish");    
    aRTFB.endDocument();
  }

  protected void buildHelpTextContent(TextDocumentBuilder aRTFB)
  {
    // superkapitel: Was ist das Menu?
    aRTFB.addContentPart(2, "Help.Menu");

    // Call order defines the structure: each FUNCTION starts a new heading, and the ACTION calls
    // after it become entries of one list under that heading.
    addSection(aRTFB, FUNCTION, "Action.ViewDate");
    addSection(aRTFB, ACTION, "Action.CreateDate");
      // Added while the previous action's DD is still open, so these keys form a nested list
      // inside that action's description.
      addUIElements(aRTFB
                   ,new String[] {"CalendarDialog.Weather.Random"
                                 ,"CalendarDialog.Weather.Own"
                                 });
      addSection(aRTFB, ACTION, "Action.CreateDateUndo");
      addSection(aRTFB, ACTION, "Action.CreateDateNext");
    addSection(aRTFB, FUNCTION, "Action.ViewTown");
    addSection(aRTFB, ACTION, "Action.CreateTown");
    addSection(aRTFB, ACTION, "Action.CreateMap");
    addSection(aRTFB, FUNCTION, "Action.ViewNames");
    addSection(aRTFB, ACTION, "Action.CreateNames");
    addSection(aRTFB, FUNCTION, "Action.ViewPlants");
      addSection(aRTFB, ACTION, "Action.CreatePlants");
      addUIElements(aRTFB, new String[]{"PlantsDialog.IsToFilterFor.TerrainProb"
                                       ,"PlantsDialog.IsToFilterFor.Date"
                                       ,"PlantsDialog.IsToFilterFor.Botany"
                                       }
                    );
    addSection(aRTFB, FUNCTION, "Action.ViewQuest");
    addSection(aRTFB, ACTION, "Action.CreateQuest");
    addSection(aRTFB, FUNCTION, "Action.ViewDice");
    addSection(aRTFB, ACTION, "Action.CreateDice");
    addSection(aRTFB, FUNCTION, "Action.ViewMap");
    addSection(aRTFB, FUNCTION, "Menu.MasterData");
      // One action entry per MasterDataType value, with index i turned into a message key by
      // getMessageKey.
      for (int i = 0; i <= MasterDataModel.MasterDataType.values().length-1; i++)
        addSection(aRTFB, ACTION, MasterDataModel.getMessageKey(i));


    // The entry is closed before the list because the DD sits inside the DL.
    closeActionsDd(aRTFB);
    closeFunctionsDl(aRTFB);
  }


  protected void addSection(TextDocumentBuilder aRTFB, int aLevel
    , String aMessagekey)
  {
    Messages msgs = aRTFB.messages();

    switch (aLevel) {
    case FUNCTION:
      TextFormatter ppTF = aRTFB.tf();
      // Closing entry and list first keeps the heading from ending up inside the previous
      // function's list.
      closeActionsDd(aRTFB);
      closeFunctionsDl(aRTFB);
      aRTFB.addSectionHeading(aLevel, aMessagekey
                            , msgs.getText(aMessagekey));
      aRTFB.add(ppTF.ppBeginLine());
      aRTFB.add(aRTFB.convertToTextDocumentType( //HTML->RTF
                              msgs.getLongDescription(aMessagekey)));
      aRTFB.add(ppTF.ppEndLine());
      break;
      
    case ACTION:
      closeActionsDd(aRTFB);
      
      // Only the first action after a heading opens the list; later actions reuse it.
      if (!isFunctionsDlOpen) {
        isFunctionsDlOpen = true;
        aRTFB.beginDL(null);
      };
      aRTFB.addDT(msgs.getText(aMessagekey));
      // The DD is deliberately left open so following UI elements nest inside it; the flag lets a
      // later call close it.
      aRTFB.beginDD();
      isActionsDdOpen = true;
      aRTFB.add(msgs.getShortDescription(aMessagekey));
      break;

    }// switch aLevel
  }


  protected void closeFunctionsDl(TextDocumentBuilder aRTFB)
  {
    if (isFunctionsDlOpen) {
      isFunctionsDlOpen = false;
      aRTFB.endDL();
    }
  }

  protected void closeActionsDd(TextDocumentBuilder aRTFB)
  {
    if (isActionsDdOpen) {
      isActionsDdOpen = false;
      aRTFB.endDD();
    }
  }


  protected void addUIElements(TextDocumentBuilder aRTFB
                              ,String[] aUIKeys)
  {
    // A null or empty array adds nothing, not even an empty list.
    if (null==aUIKeys
      || 0>=aUIKeys.length)
      return;

    Messages msgs = aRTFB.messages();
    // Every DD here is closed right away, so the nested list leaves both state flags unchanged.
    aRTFB.beginDL(null);
    for (String uiKey : aUIKeys) {
      aRTFB.addDT(msgs.getText(uiKey));
      aRTFB.beginDD();
      aRTFB.add(msgs.getShortDescription(uiKey));
      aRTFB.endDD();
    };
    aRTFB.endDL();
  }

} // class
// DSAToolHelpTextBuilder
