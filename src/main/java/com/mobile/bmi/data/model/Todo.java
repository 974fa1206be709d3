/*
 * Declares a class with no members of its own.
 */
package com.mobile.bmi.data.model;

public class Todo {
}
