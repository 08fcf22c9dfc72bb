package com.solmevan.taltator;

/**
 * One entry of tuvinew.json: its title (the year's name), year and type (the zodiac sign name).
 */
public class TuviItem {
	private String title, year, type;

	public TuviItem(String title, String year, String type) {
		this.title = title;
		this.year = year;
		this.type = type;
	}

	public String getZodiac() {
		return type;
	}

	public String getYear() {
		return year;
	}

	public String getYearLabel() {
		return title;
	}
}
