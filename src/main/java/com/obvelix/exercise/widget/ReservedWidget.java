/*
 * Empty package-private class with no members or behavior.
 */
package com.obvelix.exercise.widget;

class ReservedWidget {

}
