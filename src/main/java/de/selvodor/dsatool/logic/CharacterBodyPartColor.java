/*
 * Lists 28 colour choices for a character's body parts, each with a lowercase German display
 * string.
 */
package de.selvodor.dsatool.logic;

public enum CharacterBodyPartColor {
	Schwarz("schwarz"),
	Blauschwarz("blauschwarz"),
	Pechschwarz("pechschwarz"),
	Weiss("weiß"),  
	Schneeweiss("schneeweiß"),   
	Silberweiss("silberweiß"),   
	Silber("silber"), 
	Grau("grau"),   
	Blond("blond"),	
	Aschblond("aschblond"),      
	Weissblond("weißblond"),     
	Hellblond("hellblond"),      
	Rotblond("rotblond"),        
	Weizenblond("weizenblond") ,   
	Mittelblond("mittelblond") ,   
	Dunkelblond("dunkelblond") ,   
	Braun("braun"),          
	Dunkelbraun("dunkelbraun"),    
	Nussbraun("nussbraun"),      
	Rot("rot"),            
	Brandrot("brandrot"),      
	Karottenrot("karottenrot"),  
	Kastanienrot("kastanienrot"), 
	Kupferrot("kupferrot"),     
	Rostrot("rostrot"),        
	Scharlachrot("scharlachrot"),  
	Albino("albino"),          
	Kahlkoepfig("kahlköpfig");  
	
	/**
	 * Holds display text with umlauts and ß, e.g. "kahlköpfig" for Kahlkoepfig, while the
	 * inherited name() method still returns the constant identifier.
	 */
	public final String name;

	private CharacterBodyPartColor(String name) {
		this.name = name;
	}

}
