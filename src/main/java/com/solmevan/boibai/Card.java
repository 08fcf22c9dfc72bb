/*
 * Plain holder for one card row: its id and the text shown.
 */
package com.solmevan.boibai;

class Card {
	public String cardId;
	public String content;

	public Card(String cardId, String content) {
		this.cardId = cardId;
		this.content = content;
	}
}
