package com.meldabex.goldrushcasino;

/**
 * Empty marker class used by the data binding code generation.
 */
public class DataBindingTriggerClass {
}
