# Layout form2 (home): LS_form2 places every view. panel2 holds the arc menu; panel4 is the
# settings panel that button1 shows.
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panel1     Panel     activity -          0    0    100   100   color=#FF0D47A1
imageview2 ImageView panel1   -          0    50   100   50    color=#FF1565C0
imageview9 ImageView panel1   -          0    35   100   24    color=#FF42A5F5
imageview4 ImageView panel1   imageview4 2    5    30    17.5  color=#FF8E24AA
imageview3 ImageView panel1   imageview3 68   5    30    17.5  color=#FFFDD835
imageview5 ImageView panel1   imageview5 2    30   30    17.5  color=#FF00ACC1
imageview8 ImageView panel1   imageview8 68   30   30    17.5  color=#FFFF7043
imageview6 ImageView panel1   imageview6 28   1    44    20    color=#FFFFB300
imageview7 ImageView panel1   imageview7 20   35   20    30    color=#FFE53935
imageview1 ImageView panel1   imageview1 35   65   30    17.5  color=#FF43A047
button1    Button    activity button1    0    0    12.64 8     text=Setup textsize=8
panel2     Panel     activity -          0    0    100   100
panel4     Panel     activity panel4     0    0    100   100   color=#CC000000 visible=false
imgback    ImageView panel4   -          5    30   90    40    color=#FF5D4037
button10   Button    panel4   button10   17   43.75 20   11.5  text=About
button4    Button    panel4   button4    40   43.75 20   11.5  text=Sound
button9    Button    panel4   button9    63   43.75 20   11.5  text=Music
button11   Button    panel4   button11   5    30   10    6     text=X
imgabout   ImageView panel4   -          5    30   90    40    color=#FFFFF8E1 visible=false
