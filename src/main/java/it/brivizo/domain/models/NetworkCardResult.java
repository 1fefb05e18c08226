package it.brivizo.domain.models;

import c2.c;

import java.util.Date;
import java.util.List;

/**
 * Raw JSON mapping of a played card; public fields are filled directly by the deserializer and may
 * be null.
 */
public class NetworkCardResult
{

    @c("codiceGiocata")
    public String code;

    /**
     * Cost is in cents as an int, so 150 means 1.50.
     */
    @c("costoGiocata")
    public int costInCents;

    @c("dataEstrazione")
    public Date date;

    @c("dettaglioVincite")
    public WinDetails winDetails;

    @c("pannelli")
    public List<Panel> panel;

    @c("puntoVendita")
    public Store store;

    @c("tipoStatoRicevuta")
    public ReceiptStatusType receiptStatusType;

    @c("tipoGiocata")
    public Type type;

    @c("combinazioneVincente")
    public List<WinningCombination> winningCombination = null;

    @c("numeroCombinazioni")
    public CombinationNumber combinationNumber;

    @c("sistemaBacheca")
    public Object sistemaBacheca;

    @c("esito")
    public Outcome outcome;

    @c("concorso")
    public Competition competition;

    @c("versioneGioco")
    public String gameVersion;

    /**
     * The non-static inner classes below hold a hidden reference to the outer instance, so they
     * can only be created through one.
     */
    public class CombinationNumber
    {

        @c("ordinarie")
        public String normal;

        @c("speciali")
        public String special;

        @c("descrizione")
        public String description;
    }

    public class Competition
    {

        @c("anno")
        public String year;

        @c("numero")
        public String number;
    }

    public static class Outcome
    {

        @c("codiceTipoEsitoVerifica")
        public int code;

        @c("descrizioneEsito")
        public String description;
    }

    public static class Panel
    {

        @c("tipoPannello")
        public PanelType type;

        @c("marcature")
        public List<String> normalNumbers;

        /**
         * Unlike the sibling fields, this JSON key is in English, "specialNumbers".
         */
        @c("specialNumbers")
        public List<String> specialNumbers;
    }

    public static class PanelType
    {

        @c("codiceTipoPannello")
        public int code;

        @c("descrizione")
        public String description;
    }

    public class ReceiptStatusType
    {

        @c("codice")
        public int code;
    }

    public static class Store
    {

        @c("indirizzo")
        public String address;

        @c("codicePvd")
        public String code;

        @c("comune")
        public String city;

        @c("denominazione")
        public String name;

        @c("provincia")
        public String province;

        @c("tipoPvd")
        public Object type;
    }

    public class Type
    {

        @c("codiceTipoGiocata")
        public int code;

        @c("descrizione")
        public String description;
    }

    public class WinDetails
    {

        @c("totaleOrdinaria")
        public String totalOrdinary;

        @c("totaleIstantanea")
        public String totalInstantaneous;

        @c("fasciaVincita")
        public Object winZone;

        @c("vincite")
        public List<Object> wins = null;
    }

    public class WinningCombination
    {

        @c("numero")
        public String number;

        @c("codice")
        public int code;

        @c("descrizione")
        public String description;
    }
}
