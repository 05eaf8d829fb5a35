/*
 * Base for actions called with a caller code and a parameter, returning a boolean.
 */
package com.normetec.prismandroid.vue.evenements;

public abstract class ActionEnCoursImpl {

    public abstract boolean action(int organismeAppelant, Object param);
}
