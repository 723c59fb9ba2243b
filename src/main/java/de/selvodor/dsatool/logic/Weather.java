/*
 * Models one day's weather as three values tied to a DSADate: a weather roll from 1 to 20, plus
 * wind and temperature levels from 0 to 8. createNextDay copies the date, moves it one day ahead
 * and derives the new values from the current ones and the matching seasonal table entry.
 * getTableEntry finds that entry through getWeatherTableFor, which reads the tables from
 * DSA.instance(). The name listings read the same tables to label each roll.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.CalendarType;
import de.selvodor.dsatool.dsa.generated.SeasonType;
import de.selvodor.dsatool.dsa.generated.SeasonalWeatherType;
import de.selvodor.dsatool.dsa.generated.WeatherTableEntryType;
import de.selvodor.dsatool.dsa.generated.WeatherType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.MathUtil;
import de.selvodor.tools.TextFormatter;
import de.selvodor.tools.log.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Weather implements Cloneable {

    private static Logger logger = Logger.getRootLogger();
    
    private DSADate date;
    
    private CalendarType calendar = DSACalendar.findDefault();
    
    private int weather;
    private int wind;
    private int temperature;
    
    public Weather() {
        this.date = new DSADate();
        this.setWeatherRandom();
    }
    
    public Weather(DSADate date) {
        this.date = date;
        this.setWeatherRandom();
    }
    
    /**
     * If any value is out of range, setWeather throws and all three values are rerolled, which
     * replaces any value already assigned.
     */
    public Weather(DSADate date, int weather, int wind, int temperatur) {
        this.date = date;
        try {
            this.setWeather(weather, wind, temperatur);
        } catch (IndexOutOfBoundsException e) {
            this.setWeatherRandom();
        }
    }
    
    public DSADate getDate() {
        return date;
    }
    
    public int getWeather() {
        return weather;
    }
    public int getWind() {
        return wind;
    }
    public int getTemperature() {
        return temperature;
    }
    
    public void setDate(DSADate date) {
        this.date = date;
    }

    public void setWeather(int weather) throws IndexOutOfBoundsException {
        if (1 <= weather && 20 >= weather) {
            this.weather = weather;
        } else {
            throw new IndexOutOfBoundsException("Weather out of bounds");
        }
    }

    public void setWind(int wind) throws IndexOutOfBoundsException {
        if (0 <= wind && 8 >= wind) {
            this.wind = wind;
        } else {
            throw new IndexOutOfBoundsException("Wind out of bounds");
        }
    }

    public void setTemperature(int temperatur) throws IndexOutOfBoundsException {
        if (0 <= temperatur && 8 >= temperatur) {
            this.temperature = temperatur;
        } else {
            throw new IndexOutOfBoundsException("Temperature out of bounds");
        }
    }

    /**
     * Writes the fields directly instead of going through the range-checked setters.
     */
    public void setWeatherRandom() {
        this.weather=Dice.roll(1, 20);
        this.wind=MathUtil.random(5) + 2;
        this.temperature=MathUtil.random(5) + 2;
    }
    
    public void setWeather(int weather, int wind, int temperatur) throws IndexOutOfBoundsException {
        this.setWeather(weather);
        this.setWind(wind);
        this.setTemperature(temperatur);
    }

    public Weather createNextDay() {
        
        // The constructor rolls random values first. When no table entry is found, the next day
        // keeps that random wind and temperature.
        Weather w = new Weather(this.getDate().clone());
        w.date.addDays(1);
        
        try {
            // The lookup below uses w, so the entry comes from the following day's season, matched
            // against the carried-over roll.
            w.weather = MathUtil.modulo(this.getWeather(), 20, 1);
            WeatherTableEntryType t = w.getTableEntry();
            if (null != t) {
                // The new roll is the old roll plus a d6 plus the entry's change. If the result
                // falls outside 1 to 20, setWeather throws and the catch below only logs it,
                // leaving w partly updated.
                w.setWeather(MathUtil.modulo(w.weather + Dice.roll(1, 6) + t.getChange(), 20, 1));
                // doubleDice is centred on today's wind and temperature, and the entry's offset is
                // added before clamping to 0 to 8.
                w.setWind(MathUtil.bound(this.doubleDice(this.getWind()) + t.getWind(), 0, 8));
                w.setTemperature(MathUtil.bound(this.doubleDice(this.getTemperature()) + t.getTemperature(), 0, 8));
            }
        } catch (IndexOutOfBoundsException e1) {
            logger.fatal("This should never happen: ", e1);
        }
        return w;
    }
    
    /**
     * Returns the first entry, in list order, whose till value is at least the current roll, so
     * entries are expected in ascending order. For tills 5, 12 and 20 and a roll of 7, the 12
     * entry is chosen. If no till reaches the roll, the last entry is returned. Returns null only
     * when there is no table or it is empty.
     */
    protected WeatherTableEntryType getTableEntry() {

        WeatherTableEntryType wt=null;

        List l = getWeatherTableFor(getDate().season());

        if (null != l) {
            Iterator it = l.iterator();
            while (it.hasNext()) {
                wt = (WeatherTableEntryType)it.next();
                if (wt.getTillDiceEyes().intValue() >= getWeather()) {
                    break;
                }
            }
        }
        return wt;

    }
    
    /**
     * Returns whichever of two d6 rolls lies farther from a, and a coin flip settles ties. For
     * a=4, a1=1 and a2=5, diff is 3-1=2, so 1 is returned.
     */
    protected int doubleDice(int a) {
        int a1 = Dice.roll(1, 6);
        int a2 = Dice.roll(1, 6);
        
        
        
        int diff = Math.abs(a1 - a) - Math.abs(a2 - a);
        
        if (0 == diff) {
            diff = 1 == Dice.roll(1, 2) ? 1 : -1;
        }
        
        return 0 < diff ? a1 : a2;
    }
    
    public String[] getWeatherNames() {

        return getWeatherNames(date);
        
    }

    /**
     * Only the weather roll of the temporary Weather is changed. Its random wind and temperature
     * play no part in the lookup.
     */
    public static String[] getWeatherNames(DSADate date) {
        
        String[] ret = new String[20];
        
        Weather w = new Weather(date);
        
        for (int i =0; 20 > i; i++) {
            w.weather=i + 1;
            ret[i] = TextFormatter.format(i + 1, 2) + ": " + w.getTableEntry().getName(); 
        }
        
        return ret;
    }
    
    /**
     * Lists every entry of every seasonal table in order, without removing duplicates, and labels
     * each with its till value.
     */
    public static Vector<String> getAllWeatherNames() {
        
        Vector<String> ret = new Vector<String>();
        
        Iterator i = DSA.instance().getWeather().getSeasonalWeather().iterator();
        
        while (i.hasNext()) {
            SeasonalWeatherType t = (SeasonalWeatherType) i.next();
            Iterator j = t.getWeatherTableEntry().iterator();
            while (j.hasNext()) {
                WeatherTableEntryType w = (WeatherTableEntryType)j.next();
                ret.add(TextFormatter.format(w.getTillDiceEyes().intValue(), 2) + ": " + w.getName());
            }
        }
        
        return ret;
    }
    
    @Override
    public Weather clone() {
        Weather w = null;
        try {
            w = (Weather) super.clone();
            // The date is copied so that addDays on the clone leaves the original unchanged. The
            // calendar reference stays shared.
            w.date = this.date.clone();
        } catch (CloneNotSupportedException e) {
            Assert.assertTrue(false);
        }
        return w;
    }
    
    public static List<WeatherTableEntryType> getWeatherTableFor(SeasonType season) {
        WeatherType w = DSA.instance().getWeather();
        
        // When there is no weather data, null is returned, and getTableEntry treats that as no
        // entry.
        if (null == w) {
            return null;
        }
        
        Iterator i = w.getSeasonalWeather().iterator();
        SeasonalWeatherType wt = null;
        SeasonalWeatherType def = null;
        
        // The scan stops at the first matching season. Only season-less tables seen before that
        // point become the fallback, and the last such table wins.
        while (i.hasNext() && null == wt) {
            
            SeasonalWeatherType t = (SeasonalWeatherType)i.next();
            
            SeasonType s = (SeasonType)t.getSeason();
            
            if (null == s) {
                def = t;
            } else if (s.getIDnum().equals(season.getIDnum())) {
                wt = t;
            }
        }
        
        if (null == wt && null != def) {
            wt = def;
        }
        
        
        if (null == wt) {
            return null;
        } else {
            return wt.getWeatherTableEntry();
        }
        
    }

    public CalendarType getCalendar() {
        return calendar;
    }

    public void setCalendar(CalendarType calendar) {
        this.calendar = calendar;
    }
    
}
