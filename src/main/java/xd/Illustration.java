/*
 * Enum that ties each named illustration to one fixed image URL string. Comments group the
 * constants into prehistoric animals, landscapes, icons, and logos and charts. Callers read the
 * URL straight from the public final field.
 */
package xd;

public enum Illustration
{
    // prehistoric animals
    TYRANNOSAUR("https://i.ibb.co/5x2zq4w/tyrannosaur-1280.jpg"),
    RAJASAURS("https://i.ibb.co/nQVnyKS/rajasaurs.jpg"),
    PTEROSAUR("https://i.ibb.co/CbMn6j8/pterosaur.jpg"),
    MOSASAUR("https://i.ibb.co/M298M24/mosasaur.jpg"),
    MAMMOTH("https://i.ibb.co/2q1vNNf/mammoth.jpg"),
    PLESIOSAUR("https://upload.wikimedia.org/wikipedia/commons/6/6c/Kaiwhekea_NT_small.jpg"),
    ANGOLASAURUS("https://upload.wikimedia.org/wikipedia/commons/0/0f/Angolasaurus_artwork.jpg"),
    PELYCOSAUR("https://upload.wikimedia.org/wikipedia/commons/0/0c/Baltow_JuraPark_dimetrodon_grandis.jpg"),
    ICHTHYOSAUR("https://upload.wikimedia.org/wikipedia/commons/f/fa/Brachypterygius_NT_small.jpg"),
    HELICOPRION("https://upload.wikimedia.org/wikipedia/commons/thumb/f/f1/Helicoprion_reconstruction.jpg/1024px-Helicoprion_reconstruction.jpg"),

    // landscapes
    WATERFALL_MOUNTAIN_LANDSCAPE("https://i.ibb.co/ypZ30pR/landscape.jpg"),
    MOUNTAIN("https://i.ibb.co/yR5WTjL/mountain.jpg"),
    BUSH("https://i.ibb.co/SsCfwgP/bush.jpg"),
    OCEAN("https://i.ibb.co/qBnXM7p/ocean.jpg"),

    // icons
    ICON_WORLD_OF_COMMUNISM("https://i.ibb.co/hDgGC8P/icon-communism.png"),
    ICON_WORLD_OF_ALPHABETS("https://i.ibb.co/THrxCXT/icon-alphabets.png"),
    ICON_FREESTYLE("https://i.ibb.co/JsrSvPy/icon-freestyle.png"),

    // logos and charts
    WIKIDATA_STAMP("https://upload.wikimedia.org/wikipedia/commons/thumb/4/41/Wikidata_Stamp_Rec_Light.svg/320px-Wikidata_Stamp_Rec_Light.svg.png"),
    WOLFRAM_ALPHA_LOGO("https://upload.wikimedia.org/wikipedia/commons/thumb/1/16/Wolfram_Alpha_logo.svg/640px-Wolfram_Alpha_logo.svg.png"),
    GEOLOGICAL_TIMES_SCALE("https://upload.wikimedia.org/wikipedia/commons/thumb/7/77/Geologic_Clock_with_events_and_periods.svg/801px-Geologic_Clock_with_events_and_periods.svg.png"),
    BIOLOGICAL_CLASSIFICATION("https://upload.wikimedia.org/wikipedia/commons/thumb/a/a5/Biological_classification_L_Pengo_vflip.svg/299px-Biological_classification_L_Pengo_vflip.svg.png"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it with a
     * trailing comma.
     */
    ;

    /**
     * The URL is set once per constant by the constructor and never changes afterwards; there is
     * no getter.
     */
    public final String url;

    /**
     * Enum constructors are implicitly private; this one runs once for each constant when the enum
     * class is initialised, storing the string argument given with that constant.
     */
    Illustration(String url)
    {
        this.url = url;
    }
}
