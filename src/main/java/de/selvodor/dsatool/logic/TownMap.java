/*
 * Generates a random top-down town map as a grid of characters and renders it as text with a
 * legend. A constructor picks the grid size and the infrastructure flags, and then rebuild draws
 * the layers in a fixed order: wall, market, houses, town hall, temples. Later layers overwrite or
 * avoid earlier ones. The wall and market steps share the x/y cursor fields, and the size getters
 * use the inhabitant count, or fixed defaults while it is still -1.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.TownType;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.MathVector;
import de.selvodor.tools.Messages;
import de.selvodor.tools.TextDocumentType;
import de.selvodor.tools.TextFormatter;

public class TownMap {

  /**
   * Keine Infrastruktur (nur Haeuser)
   */
  public static final int INFRA_EMPTY = 0;
  /**
   * Infrastruktur: Marktplatz
   */
  public static final int INFRA_MARKET = 1;
  /**
   * Infrastruktur: Stadtmauer
   */
  public static final int INFRA_TOWN_WALL = 2;
  /**
   * Infrastruktur: Rathaus
   */
  public static final int INFRA_TOWN_HALL = 4;
  /**
   * Infrastruktur: Tempel
   */
  public static final int INFRA_TEMPLES = 8;

  /**
   * Cell codes stored in mp and printed unchanged; street and undefined cells both print as a
   * blank.
   */
  public static final char REP_STREET = ' ';
  public static final char REP_HOUSE = '\u00ae';
  public static final char REP_MARKET = 'M';
  public static final char REP_WALL = '#';
  public static final char REP_GATE = '^';
  public static final char REP_TOWN_HALL = 'R';
  public static final char REP_TEMPLE = 'T';
  public static final char REP_UNDEF = ' ';
  
  /**
   * Separator between a symbol and its description in each legend line.
   */
  public static final String TAB = "  ";

  /**
   * Row-major grid of sy rows by sx columns; a cell is read through posxy.
   */
  private char[] mp;
  /**
   * Cursor shared by placement steps: rebuild seeds it, placeMarket walks from it and moves it,
   * and placePublicBuilding overwrites it.
   */
  private int x;
  private int y;
  private int sx;
  private int sy;
  /**
   * Stays -1 while unknown, and the size getters then return fixed defaults.
   */
  private int inhabitants;

  /**
   * Builds a map from explicit values; a negative temple or house count makes rebuild derive one
   * from the area.
   */
  public TownMap(int sx, int sy, int infra, int temples, int houses) {
    inhabitants = -1;
    rebuild(sx, sy, infra, temples, houses);
  }

  public TownMap(TownType ct) {
    int sx;
    int sy;
    int infra;

    // Inhabitants are set before rebuild, so market and building sizes follow the size category;
    // for example, 400 inhabitants gives a 22x22 grid.
    inhabitants = ct.getNumberOfInhabitants();

    sx = 2 + (int)Math.round(Math.sqrt(inhabitants));
    sy = 2 + (int)Math.round(Math.sqrt(inhabitants));

    infra = 0;

    // The market depends only on the category; wall and town hall are random draws that pass more
    // often for higher categories.
    if (Town.calcSizeCategory(ct, false).getIDnum().intValue() > 2) {
      infra |= INFRA_MARKET;
    }

    if (MathUtil.random(6) < Town.calcSizeCategory(ct).getIDnum()
        .intValue()) {
      infra |= INFRA_TOWN_WALL;
      // Two extra cells per axis leave room for the wall ring around the same built area.
      sx += 2;
      sy += 2;
    }

    if (MathUtil.random(6) < Town.calcSizeCategory(ct).getIDnum()
        .intValue()) {
      infra |= INFRA_TOWN_HALL;
    }

    infra |= INFRA_TEMPLES;

    // One temple per entry in the town's temple list, and one house per five inhabitants rounded
    // up: 400 inhabitants gives 404/5 = 80 houses.
    rebuild(sx, sy, infra, ct.getTemple().size(), (inhabitants + 4) / 5);
  }

  /**
   * Flags in infra are bit values combined with OR; each layer is drawn only if its bit is set.
   */
  protected void rebuild(int sx, int sy, int infra, int temples, int houses) {

    boolean withWall;

    int instTempl;

    if (temples < 0) {
      instTempl = (MathUtil.random(sx * sy / 200) + 1);
    } else {
      instTempl = temples;
    }

    this.sx = sx;
    this.sy = sy;
    // Reallocating here discards any earlier map, so rebuild can be called again with new sizes.
    mp = new char[sy * sx];

    clearMap();

    // withWall records whether a wall was drawn; house and building placement use it to prefer
    // enclosed spots.
    withWall = true;

    // placeWall does not read the cursor, but the cursor is still set here for the steps that
    // follow.
    if (0 != (infra & INFRA_TOWN_WALL)) {
      x = MathUtil.random(this.sx / 10);
      y = MathUtil.random(this.sy / 10);
      placeWall();
    } else {
      withWall = false;
    }

    if (0 != (infra & INFRA_MARKET)) {
      int marketSize;

      // The market grows by one extra cell per 1000 grid cells on top of its minimum, which is 36
      // when the inhabitant count is still -1.
      marketSize = this.getMarketMinSize() + MathUtil.random(this.sx * this.sy / 1000);

      x = randx();
      y = randy();
      placeMarket(marketSize);
    }

    if (houses < 0) {
      // Derived from area per house; for 20x20 with a wall and a random draw of 0, this gives
      // 400/1/6 = 66 houses.
      houses =
          (this.sx * this.sy / this.getHouseMinSize() / (6 - ((withWall)
              ? (0) : (1)) - MathUtil.random(2)));
    }

    if (inhabitants < 0) {
      inhabitants = houses * 5;
    }

    x = MathUtil.random(this.sx / 10);
    y = MathUtil.random(this.sy / 10);
    // Houses come after wall and market, so they fill the street cells that are left.
    placeHouse(houses, withWall);

    // Passing the masked flag gives either the flag value or 0, and placePublicBuilding ignores 0.
    placePublicBuilding((infra & INFRA_TOWN_HALL), withWall);

    for (int j = 0; j < instTempl; j++) {
      placePublicBuilding((infra & INFRA_TEMPLES), withWall);
    }
  }

  /**
   * Prints every row followed by a line break, then the legend in its own paragraph; the
   * preformatted wrapper depends on the formatter's document type.
   */
  public String getContentText(TextFormatter tf) {
    StringBuffer sb = new StringBuffer();
    boolean mono =
      TextDocumentType.FIXEDFONT != tf.getLocalDocType(); 
    if (mono) {
      sb.append(tf.beginPreformatted());
    }
    sb.append(tf.beginParagraph());
    for (int y = 0; y < sy; y++) {
      for (int x = 0; x < sx; x++) {
        sb.append(mp[posxy(x, y)]);
      }
      sb.append(tf.newLine());
    }
    sb.append(tf.endParagraph());
    sb.append(tf.beginParagraph());
    sb.append(getLegend());
    sb.append(tf.endParagraph());
    if (mono) {
      sb.append(tf.endPreformatted());
    }
    return sb.toString();
  }

  /**
   * Static, so the legend text can be shown without a map; descriptions come from the message
   * keys.
   */
  public static String getLegend() {
    Messages msg = DSAEnv.instance().messages();
    StringBuffer sb = new StringBuffer();
    sb.append(msg.getText("TownMap.Legend"));
    sb.append("\n");
    sb.append(createLegendEntry(REP_STREET, "TownMap.Legend.Street"));
    sb.append(createLegendEntry(REP_HOUSE, "TownMap.Legend.Building"));
    sb.append(createLegendEntry(REP_MARKET, "TownMap.Legend.Marketplace"));
    sb.append(createLegendEntry(REP_TOWN_HALL, "TownMap.Legend.Townhall"));
    sb.append(createLegendEntry(REP_TEMPLE, "TownMap.Legend.Temple"));
    sb.append(createLegendEntry(REP_WALL, "TownMap.Legend.Wall"));
    sb.append(createLegendEntry(REP_GATE, "TownMap.Legend.Gate"));
    sb.append(createLegendEntry(' ', "TownMap.Legend.Others"));
    return sb.toString();
  }

  private static String createLegendEntry(char rep, String textdesc) {
    StringBuffer sb = new StringBuffer();
    sb.append(rep);
    sb.append(TAB);
    sb.append(DSAEnv.instance().messages().getText(textdesc));
    sb.append("\n");
    return sb.toString();
  }

  public char getItem(int x, int y) {
    return (mp[posxy(x, y)]);
  }

  /**
   * The minimum market area is the size category squared; category 3 gives 9 cells.
   */
  public int getMarketMinSize() {
    if (inhabitants < 0) {
      return 36;
    } else {
      int st =
          Town.calcSizeCategory(inhabitants, false).getIDnum().intValue();
      return (st * st);
    }
  }

  /**
   * Category plus one, halved: category 4 gives (1+4)/2 = 2 as the base edge length of the
   * building.
   */
  public int getTownHallSize() {
    if (inhabitants < 0) {
      return 4;
    } else
      return ((1 + Town.calcSizeCategory(inhabitants, false).getIDnum()
          .intValue()) / 2);
  }

  public int getTempleSize() {
    if (inhabitants < 0) {
      return 4;
    } else
      return ((1 + Town.calcSizeCategory(inhabitants, false).getIDnum()
          .intValue()) / 2);
  }

  public int getHouseMinSize() {
    return 1;
  }

  // Koordinaten werden auf den Bereich der Map begrenzt
  protected int posxy(int px, int py) {
    px = MathUtil.bound(px, 0, (sx - 1));
    py = MathUtil.bound(py, 0, (sy - 1));
    return ((py * sx) + px);
  };

  /**
   * Keeps the start point out of the left and top tenth of the grid; with sx=30 the result is 3
   * plus random(27).
   */
  protected int randx() {
    return (sx / 10 + MathUtil.random(sx - sx / 10));
  };

  protected int randy() {
    return (sy / 10 + MathUtil.random(sy - sy / 10));
  };

  /**
   * Never zero, so each call moves one step.
   */
  protected int randMoveAlways() {
    return ((MathUtil.random(2) == 0) ? (-1) : (1));
  };

  /**
   * The three-way draw shifted down by one gives a step that can also be zero.
   */
  protected int randMoveOften() {
    return ((MathUtil.random(1 + 2)) - 1);
  };

  protected int randMoveSeldom() {
    switch (MathUtil.random(9)) {
    case 0:
      return -1;
    case 1:
      return 1;
    default:
      return 0;
    }
  };

  protected void clearMap() {
    int ix;
    int iy;

    for (ix = 0; ix < sx; ix++) {
      for (iy = 0; iy < sy; iy++) {
        mp[posxy(ix, iy)] = REP_STREET;
      }
    }
  };

  /**
   * Walks in a straight line from the spot, starting upward; each non-street cell it stands on
   * turns the direction and uses up one of four turns. Reaching the outer ring first means the
   * spot is not enclosed. Without a wall, every spot is accepted.
   */
  protected boolean isPreferredSpot(int x, int y, boolean withwall) {

    MathVector direction;

    int turnsLeft;

    if (!withwall) {
      return true;
    }

    direction = MathVector.create(0.0, -1.0);

    turnsLeft = 4;
    for (;;) {

      if (mp[posxy(x, y)] != REP_STREET) {
        direction.rotateSelfQuarter(0, 1, 1);
        turnsLeft--;
      }

      if (x <= 1 || y <= 1 || x > sx - 1 || y > sy - 1) {
        return (false);
      }

      if (turnsLeft == 0) {
        return (true);
      }

      x += Math.round(direction.get(0));
      y += Math.round(direction.get(1));
    }
  };

  /**
   * Random walk that moves one cell along x and y in turn; each step uses up one unit of size even
   * when it lands on a wall or gate cell and the walker stays put. Revisited cells also count, so
   * fewer than size cells may be marked.
   */
  protected void placeMarket(int size) {
    int ssx, ssy;
    boolean seite;
    seite = true;
    for (; size > 0;) {

      ssx = x;
      ssy = y;

      if (seite == true) {
        ssx += randMoveAlways();
        if (ssx > sx)
          ssx -= 2;
        if (ssx < 0)
          ssx += 2;
      } else {
        ssy += randMoveAlways();
        if (ssy > sy)
          ssy -= 2;
        if (ssy < 0)
          ssy += 2;
      }
      seite = (seite == true) ? false : true;
      size--;
      if (mp[posxy(ssx, ssy)] != REP_WALL
          && mp[posxy(ssx, ssy)] != REP_GATE) {
        x = ssx;
        y = ssy;
        mp[posxy(x, y)] = REP_MARKET;
      }
    }
  };

  /**
   * Traces the closed polygon cell by cell: from each point it walks toward the next one, wrapping
   * from the last point back to the first. Each step moves along an axis chosen from the remaining
   * absolute distances. A segment ends once the remaining distance is within 0.2.
   */
  protected void intrapolateWall(MathVector[] wallpoints) {
    MathVector position;
    MathVector delta;
    double[] grad;

    int cell;
    int wt;

    position = new MathVector(wallpoints[0]);
    delta = new MathVector(2);
    grad = new double[2];
    // Countdown to the next gate; with sx+sy=40 and a divisor of 2, wt=20 yields 16 wall cells,
    // then 3 gate cells, and then the countdown restarts.
    wt = (sx + sy) / (1 + MathUtil.random(3));

    for (int idx = 0; idx < wallpoints.length; idx++) {

      int nxt;

      nxt = (idx + 1) % wallpoints.length;

      for (;;) {
        if (--wt <= 3) {
          if (wt == 0) {
            wt = (sx + sy) / (1 + MathUtil.random(3));
            cell = REP_WALL;
          } else
            cell = REP_GATE;
        } else
          cell = REP_WALL;

        mp[posxy(MathUtil.bound((int)position.get(0), 0, sx - 1),
            MathUtil.bound((int)position.get(1), 0, sy - 1))] = (char)cell;
        delta.copyFrom(wallpoints[nxt]);
        delta.subtractSelf(position);
        if (delta.isNullVector(0.2)) {
          break;
        }

        for (int j = 0; j < 2; j++) {
          grad[j] = Math.abs(delta.get(j));
        }

        int axis;

        axis = MathUtil.randomDistributed(grad);

        position.set(axis, position.get(axis) + MathUtil.sgn(delta.get(axis)));
      }
    }
  };

  /**
   * In one of four cases the wall is a rectangle with corner points every five cells: top left to
   * right, down the right side, bottom right to left, and up the left side. Otherwise it is an
   * ellipse of (sx+sy)/3 points at 0.9 of the half size around the centre.
   */
  protected void placeWall() {
    MathVector[] wallpoints;

    if (0 == MathUtil.random(4)) {
      int staw, staw2;

      staw = 1 + (sx - 2) / 5;
      staw2 = 1 + (sy - 2) / 5;
      wallpoints = new MathVector[2 * (staw + staw2)];
      for (int i = 0; i < staw; i++) {
        wallpoints[i] = MathVector.create(1 + 5 * i, 1.0);
        wallpoints[i + staw + staw2] = MathVector.create(sx - 2 - 5 * i, sy
            - 2);
      }
      for (int i = 0; i < staw2; i++) {
        wallpoints[i + staw] = MathVector.create(sx - 2, 1 + 5 * i);
        wallpoints[i + 2* staw + staw2] = MathVector.create(1.0, sy - 2 - 5 * i);
      }
    } else {
      wallpoints = new MathVector[(sx + sy) / 3];
      for (int idx = 0; idx < wallpoints.length; idx++) {
        double angle = 2 * Math.PI * idx / wallpoints.length;
        wallpoints[idx] =
            MathVector.create(Math.floor(0.5 + sx / 2.0
                * (1.0 + 0.9 * Math.sin(angle))), Math.floor(0.5 + sy / 2.0
                * (1.0 + 0.9 * Math.cos(angle))));
      }
    }

    // Jitters every point by up to one cell per axis so that the outline is not regular.
    for (int idx = 0; idx < wallpoints.length; idx++) {
      for (int j = 0; j < 2; j++) {
        wallpoints[idx].set(j, wallpoints[idx].get(j) + randMoveOften());
      }
    }

    intrapolateWall(wallpoints);
  };

  /**
   * px and py are the walker position; this.sx and this.sy are the map size.
   */
  protected void placeHouse(int houses, boolean withwall) {
    int px, py;
    int dx, dy;
    int d;
    int G, n, nn;

    d = 40000;

    px = randx();
    py = randy();
    dx = randMoveOften();
    dy = randMoveOften();

    while (d > 0 && houses > 0) {

      d--;

      G = 0;
      n = 0;
      nn = 0;
      // Picks a new direction when standing still, by a 1-in-8 chance, or when the next cell is a
      // house, for up to nine tries; G keeps this retry count into the neighbour count below.
      while (G <= 8
          && ((dx == 0 && dy == 0) || MathUtil.random(8) == 0 || mp[posxy(px
              + dx, py + dy)] == REP_HOUSE)) {
        G++;
        dx = randMoveOften();
        dy = randMoveOften();
      }
      px += dx;
      if (px >= this.sx - 1) {
        px = 1;
        dx = randMoveOften();
        dy = randMoveOften();
      }
      if (px < 1) {
        px = this.sx - 2;
        dx = randMoveOften();
        dy = randMoveOften();
      }

      py += dy;
      if (py >= this.sy - 1) {
        py = 1;
        dx = randMoveOften();
        dy = randMoveOften();
      }
      if (py < 1) {
        py = this.sy - 2;
        dx = randMoveOften();
        dy = randMoveOften();
      }

      if (isPreferredSpot(px, py, withwall)) {
        if (mp[posxy(px, py)] == REP_STREET) {
          if (mp[posxy(px - 1, py)] == REP_STREET)
            G++;
          if (mp[posxy(px, py - 1)] == REP_STREET)
            G++;
          if (mp[posxy(px + 1, py)] == REP_STREET)
            G++;
          if (mp[posxy(px, py + 1)] == REP_STREET)
            G++;

          if (mp[posxy(px - 1, py)] == REP_HOUSE)
            n++;
          if (mp[posxy(px, py - 1)] == REP_HOUSE)
            n++;
          if (mp[posxy(px + 1, py)] == REP_HOUSE)
            n++;
          if (mp[posxy(px, py + 1)] == REP_HOUSE)
            n++;

          if (mp[posxy(px - 1, py - 1)] == REP_HOUSE)
            nn++;
          if (mp[posxy(px + 1, py - 1)] == REP_HOUSE)
            nn++;
          if (mp[posxy(px + 1, py + 1)] == REP_HOUSE)
            nn++;
          if (mp[posxy(px - 1, py + 1)] == REP_HOUSE)
            nn++;

          // Cells next to a gate stay street so that gates remain passable.
          if (mp[posxy(px - 1, py)] == REP_GATE
              || mp[posxy(px, py - 1)] == REP_GATE
              || mp[posxy(px + 1, py)] == REP_GATE
              || mp[posxy(px, py + 1)] == REP_GATE
              || mp[posxy(px - 1, py - 1)] == REP_GATE
              || mp[posxy(px + 1, py - 1)] == REP_GATE
              || mp[posxy(px + 1, py + 1)] == REP_GATE
              || mp[posxy(px - 1, py + 1)] == REP_GATE)
            continue;

          // A house is placed when it starts or extends a row without closing off streets: either
          // a diagonal step touching one corner house, a cell that closes a three-sided gap, a
          // cell with no diagonal neighbours and two or three open sides, or a cell in open
          // ground.
          if ((nn == 1 && n <= 1 && G >= 1 && G <= 3 && dx != 0 && dy != 0
              )
              || (G <= 2 && nn <= 2 && n == 3) || (G <= 3 && G > 1 && 0 == nn)
              || (0 == n && 0 == nn)) {
            mp[posxy(px, py)] = REP_HOUSE;
            houses--;
          }
        }
      }
    }
  };

  /**
   * Picks a random rectangle of up to 5x5 cells and makes up to five attempts to find one with no
   * wall or gate cell. It then paints the rectangle from the last attempt; a what value other than
   * temple or town hall paints nothing.
   */
  protected void placePublicBuilding(int what, boolean withwall) {
    int gebauedesize;
    int sizex, sizey;
    int I, K;
    int p;
    boolean found;
    char rep;

    gebauedesize = 0;

    sizex = 0;
    sizey = 0;

    rep = REP_STREET;

    if (what == INFRA_TEMPLES || what == INFRA_TOWN_HALL) {

      if (what == INFRA_TEMPLES) {
        rep = REP_TEMPLE;
        gebauedesize = getTempleSize();
      } else {
        rep = REP_TOWN_HALL;
        gebauedesize = getTownHallSize();
      }

      found = false;
      for (p = 5; p > 0 && !found; p--) {
        found = true;
        // The base size varies by one cell in each direction and is bounded to 1 to 5, so that the
        // rectangle fits inside the random origin range below.
        sizex = MathUtil.bound(gebauedesize + MathUtil.random(3) - 1, 1, 5);
        sizey = MathUtil.bound(gebauedesize + MathUtil.random(3) - 1, 1, 5);
        /* suche Feld */
        do {
          x = MathUtil.random(sx - sizex);
          y = MathUtil.random(sy - sizey);
        } while (!isPreferredSpot(x, y, withwall));

        for (I = 0; I < sizex && found; I++) {
          for (K = 0; K < sizey && found; K++) {
            if (mp[posxy(x + I, y + K)] == REP_WALL
                || mp[posxy(x + I, y + K)] == REP_GATE) {
              found = false;
            }
          }
        }
      }

      for (I = 0; I < sizex; I++) {
        for (K = 0; K < sizey; K++) {
          mp[posxy(x + I, y + K)] = rep;
        }
      }
    }
  }
}
