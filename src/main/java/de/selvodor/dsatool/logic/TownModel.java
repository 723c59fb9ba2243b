/*
 * Holds one town record together with a map generated from it, and renders both as embedded text.
 * setTown replaces the map and looks up where a town with the same name sits in the predefined
 * town list; changeMap rolls a new map and stores its fixed-font text back into the town.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentBuilder;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.Textable;

import java.util.Iterator;

public class TownModel implements Textable {


  private TownType town;
  private TownMap map;

  private int selectedIndexForPredefined = -1;

  public TownType getTown() {
    return town;
  }

  public void setTown(TownType townType) {
    this.town = townType;
    // Each call generates a new random map, so the same town gives a different layout every time.
    this.map = new TownMap(this.town);
    recalcSelectedIndexForPredefined();
  }
  
  /**
   * Renders into its own embedded builder of the caller's document type, so the town text and the
   * map come back as one block.
   */
  public String getContentText(TextDocumentBuilder tb) {
    Messages msg = tb.messages();
    TextDocumentBuilder embeddedBuilder= new TextDocumentBuilder(msg);
    embeddedBuilder.setTextDocumentType(tb.tf().getDocType());
    embeddedBuilder.setEmbedded(true);

    Town.addContentText(embeddedBuilder, town); 
    embeddedBuilder.addSectionHeading(3, "TownMap.Map");
    embeddedBuilder.add(embeddedBuilder.tf().beginPreformatted());
    embeddedBuilder.add(map.getContentText(embeddedBuilder.tf()));
    embeddedBuilder.add(embeddedBuilder.tf().endPreformatted());

    return embeddedBuilder.result();
  }

  public String getHeadingText(TextDocumentBuilder tb) {
    return DSA.instance().getHeadingText(town, tb.tf());
  }
  
  public void changeMap() {
    map = new TownMap(town);
    Messages msg = DSAEnv.instance().messages();  
    TextDocumentBuilder tb = new TextDocumentBuilder(msg);
    tb.setTextDocumentType(TextDocumentType.FIXEDFONT);
    tb.setEmbedded(true);
    // The fixed-font text is stored on the town record, so the map stays with the town data.
    tb.add(map.getContentText(tb.tf()));
    town.setMap(tb.result());
  }

  public void recalcSelectedIndexForPredefined() {
    this.selectedIndexForPredefined = 
      findSelectedIndexForPredefined(
          getTown().getName());
  }

  /**
   * Returns the index of the first predefined town whose name matches, ignoring case, or -1 for a
   * null name or no match.
   */
  public static int findSelectedIndexForPredefined(String townname) {
    int result = -1;
    if (null != townname) {
      Iterator i = DSA.instance().getTown().iterator();
      int idx = 0;
      while (i.hasNext() && result < 0) {
        TownType tt = (TownType)i.next();
        if (townname.equalsIgnoreCase(tt.getName())) {
          result = idx;
        }
        idx++;
      }
    }
    return result;
  }

  public int getSelectedIndexForPredefined() {
    return selectedIndexForPredefined;
  }

}
