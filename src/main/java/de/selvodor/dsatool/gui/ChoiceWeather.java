/*
 * Combo box of weather names that can be reloaded for the season of a date.
 */
package de.selvodor.dsatool.gui;

import de.selvodor.dsatool.dsa.generated.SeasonType;
import de.selvodor.dsatool.logic.Weather;

import javax.swing.JComboBox;

	public class ChoiceWeather
			extends JComboBox<String>
	{
		
		private static final long serialVersionUID = 1L;

		private SeasonType seasonMemory;
		
		public ChoiceWeather()
		{
			super();

			for (String weather: Weather.getAllWeatherNames())
			{
				addItem(weather);
			}
		}
		
		public void saveSize()
		{
			setPreferredSize(getSize());
		}

		/**
		 * Reloads the items from weather.getWeatherNames only on the first call or when the date's
		 * season differs from the remembered one, and returns whether it reloaded. Reloading
		 * removes all items, so the caller has to select an item again afterwards.
		 */
		public boolean adapt(Weather weather)
		{
			if (null == seasonMemory
				|| !weather.getDate().season().equals(seasonMemory))
			{
				seasonMemory = weather.getDate().season();
				
				removeAllItems();
				
				String[] weatherNames = weather.getWeatherNames();
				
				for (int i = 0; i < weatherNames.length; i++)
				{
						addItem(weatherNames[i]);
				}
				
				return true;
			}
			else
			{
				return false;
			}
		}
	}
