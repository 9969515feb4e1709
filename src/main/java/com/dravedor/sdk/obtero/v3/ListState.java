package com.dravedor.sdk.obtero.v3;

/**
 * MainFragment's list paging state, kept beside its ItemStore.
 */
public class ListState {
}
