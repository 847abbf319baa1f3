// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): the cast a player callback is about.
package com.hpplay.sdk.source.bean;

public class CastBean {
}
