/*
 * Gson model for the result of checking a play receipt. Public mutable fields hold the play code,
 * cost, draw date, win details, panels of marked numbers, store, receipt status, play type,
 * winning combinations, outcome, competition and game version. The nested classes mirror the
 * nested JSON objects, and most numbers in them are kept as Strings rather than parsed.
 */
package it.brivizo.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class NetworkCardResult
{

    @SerializedName("codiceGiocata")
    public String code;

    @SerializedName("costoGiocata")
    public int costInCents;

    @SerializedName("dataEstrazione")
    public Date date;

    @SerializedName("dettaglioVincite")
    public WinDetails winDetails;

    @SerializedName("pannelli")
    public List<Panel> panel;

    @SerializedName("puntoVendita")
    public Store store;

    @SerializedName("tipoStatoRicevuta")
    public ReceiptStatusType receiptStatusType;

    @SerializedName("tipoGiocata")
    public Type type;

    /**
     * Starts as null and stays null when the key is absent. Gson fills it only when the JSON
     * contains the list.
     */
    @SerializedName("combinazioneVincente")
    public List<WinningCombination> winningCombination = null;

    @SerializedName("numeroCombinazioni")
    public CombinationNumber combinationNumber;

    /**
     * Fields typed as Object, here and in Store and WinDetails, get Gson's generic forms when
     * read: maps, lists, strings, doubles or booleans.
     */
    @SerializedName("sistemaBacheca")
    public Object sistemaBacheca;

    @SerializedName("esito")
    public Outcome outcome;

    @SerializedName("concorso")
    public Competition competition;

    @SerializedName("versioneGioco")
    public String gameVersion;

    /**
     * CombinationNumber holds its counts and description as raw strings.
     */
    public class CombinationNumber
    {

        @SerializedName("ordinarie")
        public String normal;

        @SerializedName("speciali")
        public String special;

        @SerializedName("descrizione")
        public String description;
    }

    /**
     * Inside this file, this nested Competition shadows the package-level Competition that
     * ExtractionSummary uses, so the competition field below is this string-based type.
     */
    public class Competition
    {

        @SerializedName("anno")
        public String year;

        @SerializedName("numero")
        public String number;
    }

    public static class Outcome
    {

        @SerializedName("codiceTipoEsitoVerifica")
        public int code;

        @SerializedName("descrizioneEsito")
        public String description;
    }

    public static class Panel
    {

        @SerializedName("tipoPannello")
        public PanelType type;

        /**
         * Each panel keeps its marked numbers as strings under the key marcature and its special
         * numbers under the key specialNumbers.
         */
        @SerializedName("marcature")
        public List<String> normalNumbers;

        @SerializedName("specialNumbers")
        public List<String> specialNumbers;
    }

    public static class PanelType
    {

        @SerializedName("codiceTipoPannello")
        public int code;

        @SerializedName("descrizione")
        public String description;
    }

    public class ReceiptStatusType
    {

        @SerializedName("codice")
        public int code;
    }

    public static class Store
    {

        @SerializedName("indirizzo")
        public String address;

        @SerializedName("codicePvd")
        public String code;

        @SerializedName("comune")
        public String city;

        @SerializedName("denominazione")
        public String name;

        @SerializedName("provincia")
        public String province;

        @SerializedName("tipoPvd")
        public Object type;
    }

    public class Type
    {

        @SerializedName("codiceTipoGiocata")
        public int code;

        @SerializedName("descrizione")
        public String description;
    }

    public class WinDetails
    {

        @SerializedName("totaleOrdinaria")
        public String totalOrdinary;

        @SerializedName("totaleIstantanea")
        public String totalInstantaneous;

        @SerializedName("fasciaVincita")
        public Object winZone;

        @SerializedName("vincite")
        public List<Object> wins = null;
    }

    /**
     * Shadows the package-level WinningCombination, so the winningCombination list above holds
     * these string-numbered entries, not the type that ExtractionSummary reads its numbers from.
     */
    public class WinningCombination
    {

        @SerializedName("numero")
        public String number;

        @SerializedName("codice")
        public int code;

        @SerializedName("descrizione")
        public String description;
    }
}
