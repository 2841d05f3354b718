# Layout pays (coin shop): LS_pays places the six offers (imageview1 500 coins ... imageview6 50000).
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
button1    Button    activity -          5    2    90    7     text=Coin_shop
imageview1 ImageView activity imageview1 15   11   70    13    color=#FF80DEEA
imageview2 ImageView activity imageview2 15   25   70    13    color=#FF4DD0E1
imageview3 ImageView activity imageview3 15   39   70    13    color=#FF26C6DA
imageview4 ImageView activity imageview4 15   53   70    13    color=#FF00BCD4
imageview5 ImageView activity imageview5 15   67   70    13    color=#FF00ACC1
imageview6 ImageView activity imageview6 15   81   70    13    color=#FF0097A7
