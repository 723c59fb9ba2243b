package de.selvodor.dsatool.logic;

import java.util.Observable;

/**
 *   Class <code>DSADateComplete</code> contains all date stuff
 *   for one single day like date, weather and day events
 */    

public class DSADateComplete 
	extends Observable
		implements Cloneable
{

	/*
	 *   Data fields 
	 */
	
	private Weather				weather;
	private RandomDayEvent		dayEvent;
	
	
	/*
	 *   Constructors and initialization
	 */

    public DSADateComplete(
        Weather		weather,
        RandomDayEvent dayEvent)
    {
        super();
        
        this.weather  = weather;
        this.dayEvent = dayEvent;
    }
    	
    
    public DSADateComplete(
        Weather		weather)
    {
        super();
        
        this.weather  = weather;
        this.dayEvent = new RandomDayEvent();
    }
    	
    public DSADateComplete(
        DSADate		date,
        RandomDayEvent dayEvent)
    {
        super();
        
        this.weather  = new Weather(date);
        this.dayEvent = dayEvent;
    }
    	
    
    public DSADateComplete(
        DSADate		date)
    {
        super();
        
        this.weather  = new Weather(date);
        this.dayEvent = new RandomDayEvent();
    }
    	
    
    public DSADateComplete()
    {
        super();
        
        this.weather  = new Weather(new DSADate());
        this.dayEvent = new RandomDayEvent();
    }
    	
    
	/*
	 *   worker methods
	 */
    
	public Weather getWeather()
	{
	    return weather;
	}
    
	public RandomDayEvent getRandomDayEvent()
	{
	    return dayEvent;
	}
    
    
	public DSADate getDate()
	{
		// Only the weather holds the date, so replacing the weather also changes the date.
		return weather.getDate();
	}
    
	public void setWeather (
		Weather		weather)
	{
	    this.weather = weather;

	    // This only marks the change. Observers hear of it once notifyObservers is called.
	    super.setChanged();
	}
	    
	public DSADateComplete nextDay()
	{
	    // The new day gets a fresh RandomDayEvent from the one-argument constructor. Today's event
	    // is not carried over.
	    return new DSADateComplete (weather.createNextDay());
	}
    
	/*
	 *   Cloning
	 */
	
	@Override
	public DSADateComplete clone()
	{
		// A new object rather than super.clone(), which would share Observable's observer list.
		// Copying the weather and the day event keeps the clone from sharing them.
		return new DSADateComplete(weather.clone(), dayEvent.clone());
	}
	
}
