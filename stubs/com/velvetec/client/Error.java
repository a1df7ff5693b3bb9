// Stands in for the geolocation SDK's client (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/**
 * Result codes of the client. The 6xx codes are the ones the app sorts in GeoErrorKt; this stand-in
 * itself gives LICENSE_INVALID (no licence set) and LOCATION_UNAVAILABLE (no last known location).
 */
public enum Error {
    NONE(0),
    UNEXPECTED(1),
    SERVER_COMMUNICATION(2),
    ERROR_600(600),
    ERROR_602(602),
    LOCATION_UNAVAILABLE(603),
    ERROR_604(604),
    ERROR_605(605),
    ERROR_606(606),
    ERROR_607(607),
    LICENSE_INVALID(608),
    ERROR_609(609),
    ERROR_611(611),
    ERROR_614(614),
    ERROR_615(615),
    ERROR_616(616),
    ERROR_617(617),
    ERROR_618(618),
    ERROR_630(630),
    ERROR_631(631),
    ERROR_632(632),
    ERROR_633(633),
    ERROR_634(634),
    ERROR_635(635),
    ERROR_637(637),
    ERROR_639(639),
    ERROR_650(650),
    ERROR_699(699);

    private final int code;

    Error(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
