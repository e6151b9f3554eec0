/*
 * Keeps objects in a Vector in the order they were added, duplicates included, with bulk add and
 * remove that walk their arguments one by one.
 */
package com.calnozo.pizza.utils;

import java.util.Vector;

/**
 * Objects in the order they were added.
 */
public class List {

	private Vector items = new Vector();

	public void add(Object o) {
		items.addElement(o);
	}

	public void addAll(Object[] objects) {
		for (int i = 0; i < objects.length; i++) {
			items.addElement(objects[i]);
		}
	}

	public void addAll(List list) {
		for (int i = 0; i < list.size(); i++) {
			items.addElement(list.get(i));
		}
	}

	public void remove(Object o) {
		// Removes only the first element equal to o; later duplicates stay, and an o that is
		// absent is ignored.
		items.removeElement(o);
	}

	public void removeAll(Object[] objects) {
		for (int i = 0; i < objects.length; i++) {
			items.removeElement(objects[i]);
		}
	}

	public void clear() {
		items.removeAllElements();
	}

	public Object get(int i) {
		return items.elementAt(i);
	}

	/**
	 * The first element, the one added earliest.
	 */
	public Object peek() {
		// Throws NoSuchElementException when the list is empty.
		return items.firstElement();
	}

	public int size() {
		return items.size();
	}
}
