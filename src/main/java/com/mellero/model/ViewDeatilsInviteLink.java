package com.mellero.model;

/** A sent invitation as /TradingDetails/GetinviteRMCodeSL lists it: the invitation's fields, which InvitationDetailsActivity reads as a MobileDashboard. */
public class ViewDeatilsInviteLink extends MobileDashboard {
}
