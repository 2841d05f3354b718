# Layout metros (level grid): LS_metros places every view. The top bar's views sit in panelmtr,
# which the code raises above the grid; the hint hand (handmtr) is shown on level 1 only.
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panelmtr   Panel     activity -          0    0    100   14    color=#FF263238
imageview4 ImageView panelmtr -          0    0    100   14    color=#FF37474F
imglvl     ImageView panelmtr -          0    2    30    6     color=#FF00897B
label2     Label     panelmtr -          0    2    30    6     text=1 textcolor=#FFFFFFFF textsize=18 gravity=center
imageview2 ImageView panelmtr imageview2 37.5 1    25    13    color=#FF6D4C41
imageview5 ImageView panelmtr imageview5 36   0    17    9.5   color=#FFFFCA28
imageview1 ImageView panelmtr imageview1 70   2    30    6     color=#FFFFA000
label1     Label     panelmtr -          68   2    30    6     text=0 textcolor=#FF000000 textsize=18 gravity=center
handmtr    ImageView activity -          10   30   20    11    color=#FFFF80AB visible=false
